/*
 * Declares a streaming callback for non-null values, errors and completion.
 */
package cn.eltetor;

import org.jetbrains.annotations.NotNull;

public interface StreamObserver<T> {

    /**
     * 收到数据时的回调
     */
    void onNext(@NotNull T value);
    /**
     * 异常时的回调
     */
    void onError(@NotNull Throwable t);
    /**
     * 流调用结束的回调
     */
    void onComplete();
    
}
