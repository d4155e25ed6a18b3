package cn.eltetor;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;

public final class CallableCompletable extends CompletableSource {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        // The observer gets the disposable before the call runs, so it can cancel early.
        Disposable disposable = io.reactivex.disposables.Disposables.b();
        completableObserver.onSubscribe(disposable);
        try {
            // The callable's result is discarded. Only success or failure counts.
            this.callable.call();
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            // Once disposed, the observer is not signalled, and the error goes to RunnableHooks
            // instead.
            if (!disposable.isDisposed()) {
                completableObserver.onError(th);
                return;
            } else {
                RunnableHooks.onError(th);
                return;
            }
        }
        if (disposable.isDisposed()) {
            return;
        }
        completableObserver.onComplete();
    }
}
