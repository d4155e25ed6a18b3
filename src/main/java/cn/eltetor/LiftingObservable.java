/*
 * Flowable operator that adapts a downstream subscriber through a StreamOperator and subscribes
 * the result to the source. Any failure while subscribing leaves as a NullPointerException.
 */
package cn.eltetor;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

public final class LiftingObservable<R, T> extends SourceOperator<T, R> {

    public final StreamOperator<? extends R, ? super T> operator;

    public LiftingObservable(Flowable<T> source, StreamOperator<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> subscriber) {
        try {
            // The operator turns the downstream R subscriber into a T subscriber, which is what
            // the source receives.
            Subscriber<? super T> st = operator.apply(subscriber);

            if (st == null) {
                throw new NullPointerException("Operator " + operator + " returned a null Subscriber");
            }

            source.subscribe(st);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown at once. Any other error goes to the global RxJava handler
            // and is then thrown as a NullPointerException with the real error as its cause.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
