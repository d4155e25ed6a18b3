/*
 * Runs deferred tasks from one background loop. dispatchTask offers each task to a TaskLimiter
 * whose callback puts DelayedTasks holders into a DelayQueue; a task the limiter refuses runs at
 * once on ThreadPools. The loop takes each expired holder, releases its key in the limiter and
 * dispatches its tasks again. start must run before shutdown, and the interrupt sent by
 * shutdownNow ends the loop.
 */
package cn.eltetor;

import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelayedTaskRunner {
    public final DelayQueue<DelayedTasks> delayQueue = new DelayQueue<>();
    public final TaskLimiter taskLimiter = new TaskLimiter(1L, 20, delayQueue::offer);
    public ExecutorService executor;
    /**
     * A value of zero or less makes takeNext use the non-blocking poll, so the loop spins without
     * waiting.
     */
    public long pollTimeoutMillis = 100L;

    public void dispatchTask(PendingTask task) {
        boolean accepted = taskLimiter.offer(task);
        if (!accepted) {
            ThreadPools.execute(task.getAction());
        }
    }

    public final boolean takeAndRun() {
        try {
            DelayedTasks taskHolder = takeNext();
            if (taskHolder != null) {
                taskLimiter.release(taskHolder.getKey());
                taskHolder.forEachTask(this::dispatchTask);
            }
            // A timed-out poll gives null but still returns true, so the loop keeps polling.
            return true;
        } catch (InterruptedException ex) {
            // An interrupt, such as the one from shutdownNow, ends runLoop.
            return false;
        }
    }

    public final void runLoop() {
        while (takeAndRun()) {
        }
    }

    public final DelayedTasks takeNext() throws InterruptedException {
        if (pollTimeoutMillis > 0L) {
            return delayQueue.poll(pollTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        return delayQueue.poll();
    }

    public DelayedTaskRunner setPollTimeout(long timeoutMillis) {
        this.pollTimeoutMillis = timeoutMillis;
        return this;
    }

    public DelayedTaskRunner start() {
        executor = ThreadPools.newExecutor();
        executor.submit(this::runLoop);
        return this;
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
