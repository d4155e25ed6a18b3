/*
 * A Completable that runs an Action once for each subscriber, then signals onComplete, or onError
 * with the exception the Action threw.
 */
package cn.eltetor;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A Completable that runs an action and signals its exception or completes normally.
 */
public final class RunnableCompletable extends Completable {

    public final Action runnable;

    public RunnableCompletable(Action run) {
        this.runnable = run;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable msd = Disposable.empty();
        observer.onSubscribe(msd);
        // If the observer disposes inside onSubscribe, the action never runs and nothing is
        // signalled.
        if (msd.isDisposed()) {
            return;
        }
        try {
            runnable.run();
        } catch (Throwable ex) {
            // Fatal errors are rethrown here instead of being delivered.
            Exceptions.throwIfFatal(ex);
            if (!msd.isDisposed()) {
                observer.onError(ex);
            } else {
                // If the observer was disposed while the action ran, the error goes to the global
                // RxJava handler so it is not silently lost.
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!msd.isDisposed()) {
            observer.onComplete();
        }
    }
}
