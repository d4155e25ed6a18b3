/*
 * Completable that runs the callable on the subscribing thread each time it is subscribed, ignores
 * its return value, and then completes, or signals the thrown error.
 */
package cn.eltetor;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        // The observer gets this disposable first. If it disposes during the call, neither
        // onComplete nor onError reaches it, and a failure goes to RxJavaPlugins instead.
        Disposable disposable = Disposable.empty();
        completableObserver.onSubscribe(disposable);
        try {
            this.callable.call();
        } catch (Throwable th) {
            // Fatal errors such as VirtualMachineError are rethrown, not delivered.
            Exceptions.throwIfFatal(th);
            if (!disposable.isDisposed()) {
                completableObserver.onError(th);
                return;
            } else {
                RxJavaPlugins.onError(th);
                return;
            }
        }
        if (disposable.isDisposed()) {
            return;
        }
        completableObserver.onComplete();
    }
}
