/*
 * A Completable that passes each incoming observer through a CompletableOperator and subscribes
 * the stored source with the observer that the operator returns. A failure in either step is not
 * delivered to the observer. It is rethrown or reported as the catch block below decides.
 */
package cn.eltetor;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOperator;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class ConvertingConsumer extends Completable {
    public final CompletableSource target;
    public final CompletableOperator converter;

    public ConvertingConsumer(CompletableSource target, CompletableOperator converter) {
        this.target = target;
        this.converter = converter;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        try {
            completableObserver = this.converter.apply(completableObserver);
            this.target.subscribe(completableObserver);
        } catch (Throwable th) {
            // A NullPointerException is rethrown as is. Other errors are rethrown by throwIfFatal
            // if fatal, and otherwise go to the RxJavaPlugins global error handler.
            if ((th instanceof NullPointerException)) {
                throw (NullPointerException) th;
            }
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }
}
