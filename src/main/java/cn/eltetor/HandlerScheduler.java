/*
 * RxJava Scheduler that runs work by posting messages to an Android Handler. Both direct
 * scheduling and Worker scheduling wrap each task in a DelayedRunnable. That wrapper is the
 * returned Disposable, and disposing it removes the pending callback. Worker messages are also
 * tagged with the worker, so disposing a worker removes all of its pending messages at once. The
 * async flag marks messages asynchronous so they are not held back by Looper sync barriers.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 基于{@link Handler}的调度实现
 */
public final class HandlerScheduler extends Scheduler {

    /**
     * Every task from this scheduler and its workers is posted to this handler's Looper thread.
     */
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        // Lets a registered RxJava schedule hook wrap or replace the task before it is posted.
        run = RxJavaPlugins.onSchedule(run);

        DelayedRunnable delayedRunnable = new DelayedRunnable(handler, run);

        // Direct-scheduled messages carry no obj token, so they can only be cancelled through
        // their own DelayedRunnable.
        Message message = Message.obtain(handler, delayedRunnable);
        if (async) {
            message.setAsynchronous(true);
        }
        // Delay is converted to whole milliseconds, so anything under 1 ms is posted with no
        // delay.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return delayedRunnable;
    }

    public static final class HandlerWorker extends Scheduler.Worker {

        public final Handler handler;
        public final boolean async;
        /**
         * Volatile so that a dispose call on one thread is seen by schedule calls on other
         * threads.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        @SuppressLint("NewApi")
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // A disposed worker accepts no new work and returns an already-disposed Disposable.
            if (disposed) {
                return Disposable.disposed();
            }

            Runnable scheduled = RxJavaPlugins.onSchedule(run);

            // 使用delayedRunnable作为托管对象, 内部维护Disposable逻辑
            DelayedRunnable delayedRunnable = new DelayedRunnable(handler, scheduled);

            Message message = Message.obtain(handler, delayedRunnable);

            // 将Message当前Worker，取消时备用
            message.obj = this;

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // 这里开始使用Worker的Disposable逻辑
            if (disposed) {
                handler.removeCallbacks(delayedRunnable);
                return Disposable.disposed();
            }

            return delayedRunnable;
        }

        @Override
        public void dispose() {
            // The flag is set before removal, so a concurrent schedule either sees it at its first
            // check or has its message removed by the later check.
            disposed = true;

            // 直接把发送出去的Message全部移除即可
            handler.removeCallbacksAndMessages(this);
        }
    }

    /**
     * 支持自行停止handler发送任务
     */
    public static final class DelayedRunnable implements Runnable, Disposable {

        public final Handler handler;
        public final Runnable delegate;

        public volatile boolean disposed;

        public DelayedRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // 移除发出去的任务
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public void run() {
            // A throwing task is reported through RxJava's error hook instead of propagating out
            // of the Handler's message dispatch.
            try {
                delegate.run();
            } catch (Throwable ex) {
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
