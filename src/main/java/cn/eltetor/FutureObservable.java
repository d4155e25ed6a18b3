/*
 * Observable that emits the single value of a Future and then completes, waiting with a timeout
 * when a unit is given. subscribeActual blocks the subscribing thread on future.get until a value,
 * a failure or the timeout arrives.
 */
package cn.eltetor;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends Observable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable disposable = new DeferredScalarDisposable<>(observer);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            T t;
            try {
                TimeUnit timeUnit = this.unit;
                // A null unit means waiting with no limit. With a unit, an expired wait raises
                // TimeoutException, which goes to onError like any other failure.
                t = timeUnit != null ? (T) this.future.get(this.timeout, timeUnit) : (T) this.future.get();
                // A null result becomes a NullPointerException and is reported through onError.
                ObjectHelper.requireNonNull(t, "Future returned null");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // The error is dropped if the observer disposed while the wait was running.
                if (!disposable.isDisposed()) {
                    observer.onError(th);
                }
                return;
            }
            disposable.complete(t);
        }
    }
}
