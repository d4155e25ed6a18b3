/*
 * TaskExecutor that runs each task's Runnable on the given Looper's thread by posting it to a
 * Handler.
 */
package cn.eltetor;

import android.os.Handler;
import android.os.Looper;

public final class HandlerExecutor extends TaskExecutor {
    public final Handler handler;

    public HandlerExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public final void execute(RunnableTask runnableTask) {
        // A delay of 0 still queues the Runnable, so it runs later even when execute is called on
        // the Looper's own thread.
        this.handler.postDelayed(runnableTask.getRunnable(), 0L);
    }
}
