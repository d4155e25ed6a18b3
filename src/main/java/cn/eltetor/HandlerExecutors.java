package cn.eltetor;

import java.util.Objects;
import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * 将 {@link Handler} 包装为 {@link Executor}.
 */
public final class HandlerExecutors {

    /**
     * 在 handler 上包装一个 executor.
     *
     * @param handler 要包装的 handler 对象.
     * @return 封装的 executor 对象.
     */
    public static Executor createExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    public static class HandlerExecutor implements Executor {
        public final Handler handler;

        public HandlerExecutor(Handler handler) {
            this.handler = Objects.requireNonNull(handler);
        }

        @Override
        public void execute(Runnable runnable) {
            if (!handler.post(Objects.requireNonNull(runnable))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }
}
