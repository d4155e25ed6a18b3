/*
 * Adapts a Future by forwarding every Future call to whatever delegate() returns, calling
 * delegate() anew each time. Subclasses can override only cancel, delegate and delegateObject,
 * because isCancelled, isDone and both get methods are final.
 */
package cn.eltetor;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture extends AbstractFutureBase implements Future{
    /**
     * Invoked once per forwarded call, so returning different Futures would spread calls across
     * them.
     */
    public abstract Future delegate();

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return delegate().isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate().isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate().get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate().get(timeout, unit);
    }

    @Override
    public Object delegateObject() {
        throw null;
    }
}
