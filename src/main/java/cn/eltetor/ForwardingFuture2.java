/*
 * Implements Future by forwarding every call to the Future that delegate() returns, adding no
 * behaviour of its own. Subclasses supply delegate(). SimpleForwardingFuture stores a Future given
 * at construction and returns it, so a subclass only overrides the methods it wants to change.
 */
package cn.eltetor;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.ForwardingObject;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@ApiStability
@GwtCompatible
public abstract class ForwardingFuture2<V> extends ForwardingObject implements Future<V> {

    /**
     * The wildcard lets a future of any subtype of V be wrapped, while get() still returns V.
     */
    @Override
    public abstract Future<? extends V> delegate();

    @Override
    @CanIgnoreReturnValue
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Each method calls delegate() again instead of caching it, so every call goes to whatever
        // delegate() returns at that moment.
        return delegate().cancel(mayInterruptIfRunning);
    }

    @Override
    @ParamAnnotation
    @CanIgnoreReturnValue
    public V get() throws InterruptedException, ExecutionException {
        return delegate().get();
    }

    @Override
    @ParamAnnotation
    @CanIgnoreReturnValue
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return delegate().isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate().isDone();
    }

    public abstract static class SimpleForwardingFuture<V> extends ForwardingFuture2<V> {

        public final Future<V> delegate;

        public SimpleForwardingFuture(Future<V> delegate) {
            // checkNotNull throws NullPointerException for a null future, so delegate() never
            // returns null here.
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        @Override
        public final Future<V> delegate() {
            return delegate;
        }
    }
}
