/*
 * Turns a Future into a Flowable that emits at most one value: each subscriber first gets a
 * DeferredScalarSubscription, then the subscribing thread blocks on the future (with the stored
 * timeout when unit is non-null, without limit otherwise), and the result either completes that
 * subscription or becomes an error.
 */
package cn.eltetor;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle<T> extends Flowable<T> {

    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureSingle(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        DeferredScalarSubscription<T> ds = new DeferredScalarSubscription<T>(s);
        // onSubscribe runs before the blocking get, so the subscriber can already request or
        // cancel while the future is pending.
        s.onSubscribe(ds);

        T v;

        try {
            TimeUnit u = unit;
            if (u != null) {
                v = future.get(timeout, u);
            } else {
                v = future.get();
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Others, including a timeout or an interruption, reach
            // onError only while ds.isCancelled() is false.
            Exceptions.throwIfFatal(ex);
            if (!ds.isCancelled()) {
                s.onError(ex);
            }
            return;
        }
        // RxJava streams may not carry null, so a null result is signalled as an error instead of
        // a value.
        if (v == null) {
            s.onError(ExceptionHelper.createNullPointerException("The future returned a null value."));
        } else {
            ds.complete(v);
        }
    }
}
