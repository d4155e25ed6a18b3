package cn.eltetor;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A Completable that runs an action and signals its exception or completes normally.
 */
public final class RunnableCompletable extends Completable {

    public final RunnableAction runnable;

    public RunnableCompletable(RunnableAction run) {
        this.runnable = run;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable msd = Disposable.h();
        observer.onSubscribe(msd);
        // Disposed inside onSubscribe, so the action never runs.
        if (msd.isDisposed()) {
            return;
        }
        try {
            runnable.run();
        } catch (Throwable ex) {
            // Fatal errors are rethrown rather than delivered.
            Exceptions.throwIfFatal(ex);
            if (!msd.isDisposed()) {
                observer.onError(ex);
            } else {
                // After disposal the observer no longer listens, so the error goes to the global
                // handler.
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!msd.isDisposed()) {
            observer.onComplete();
        }
    }
}
