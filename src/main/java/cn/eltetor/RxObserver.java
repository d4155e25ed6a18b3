/*
 * Callback interface for a stream, receiving a Disposable on subscription, items, an error or
 * completion.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

public interface RxObserver<T> {
    void onSubscribe(@NotNull Disposable context);

    void onNext(@NotNull T data);

    void onError(@NotNull Throwable e);

    void onComplete();
}
