package cn.eltetor;

import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

/**
 * Emitter of a single value or an error, with an associated resource.
 */
public interface SingleEmitter<T> {

    /**
     * Signal a success value.
     *
     * @param t the value, not null
     */
    void onSuccess(@NotNull T t);

    /**
     * Signal an exception.
     *
     * @param t the exception, not null
     */
    void onError(@NotNull Throwable t);

    /**
     * Sets a Disposable on this emitter.
     *
     * @param d the disposable, null is allowed
     */
    void setDisposable(@Nullable Disposable d);

    /**
     * Sets a Cancellable on this emitter.
     *
     * @param c the cancellable resource, null is allowed
     */
    void setCancellable(@Nullable Cancellable c);

    /**
     * Returns true if the downstream disposed the sequence.
     *
     * @return true if the downstream disposed the sequence
     */
    boolean isDisposed();

    /**
     * Attempts to emit the specified {@code Throwable} error if the downstream
     * is not yet disposed.
     *
     * @param e the {@code Throwable} to signal (null is not allowed)
     * @return true if successful
     */
    boolean tryOnError(@NotNull Throwable e);
}
