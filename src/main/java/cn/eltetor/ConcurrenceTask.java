package cn.eltetor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * One piece of a logic's work: call() runs on a worker thread of BaseLogic.fireConcurrenceTask, and
 * what it returns (or throws) goes to the callback on the main thread. A cancelled task tells its
 * callback nothing.
 */
public abstract class ConcurrenceTask<T> implements Runnable {

    private final ResultCallback<T> callback;
    private volatile boolean cancelled;
    private Future<?> future;
    private Runnable whenDone;

    public ConcurrenceTask(ResultCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * The work itself, off the main thread; its result is handed to the callback's onSuccess.
     */
    public abstract Object call();

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        Object ret = null;
        Throwable error = null;
        try {
            ret = call();
        } catch (Throwable e) {
            error = e;
        }
        final Object result = ret;
        final Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(() -> deliver(result, failure));
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object ret, Throwable error) {
        if (whenDone != null) {
            whenDone.run();
        }
        if (cancelled || callback == null) {
            return;
        }
        if (error != null) {
            Logger2.log("task failed: " + error);
            callback.onError(error);
        } else {
            callback.onSuccess((T) ret);
        }
        callback.onComplete();
    }

    /**
     * Starts the task on the executor; whenDone runs on the main thread once it has ended.
     */
    void submit(ExecutorService executor, Runnable whenDone) {
        this.whenDone = whenDone;
        if (callback != null) {
            callback.onStart();
        }
        future = executor.submit(this);
    }

    public void cancel() {
        cancelled = true;
        if (future != null) {
            future.cancel(true);
        }
    }
}
