/*
 * Wraps another Executor so each submitted task runs inside SafeRunnable. When a task throws, the
 * exception is logged and does not propagate out of the task.
 */
package cn.eltetor;

import android.util.Log;
import java.util.concurrent.Executor;

public class ExceptionSafeExecutor implements Executor {

    public final Executor delegate;

    public ExceptionSafeExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(new SafeRunnable(command));
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable delegate;

        public SafeRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void run() {
            // Only Exception is caught; an Error thrown by the task still propagates.
            try {
                delegate.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        }
    }
}
