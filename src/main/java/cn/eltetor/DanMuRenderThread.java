/*
 * Runs a background loop that calls the listener's onTick over and over while running. While
 * paused, or while the pool reports finished, it waits in 100 ms sleeps instead. The view draws
 * the pool through draw. The listener is held weakly, so the thread does not keep it alive.
 * release stops the loop, clears that reference, interrupts any sleep and drops the pool, after
 * which draw does nothing.
 */
package cn.eltetor;

import android.graphics.Canvas;

import com.dravator.basic.core.widget.danmuku.model.collection.DanMuConsumedPool;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class DanMuRenderThread extends Thread {
    public static final int SLEEP_MS = 100;
    public DanMuConsumedPool pool;
    public volatile WeakReference<DanmakuListener> callbackRef;
    public boolean running;
    public boolean paused = false;
    public ReentrantLock lock = new ReentrantLock();

    public DanMuRenderThread(DanMuConsumedPool pool, DanmakuListener callback) {
        this.pool = pool;
        this.callbackRef = new WeakReference<>(callback);
        this.running = true;
    }

    public void draw(Canvas canvas) {
        if (pool != null) {
            pool.draw(canvas);
        }
    }

    /**
     * 弹幕的运动暂停
     */
    public void pause() {
        paused = true;
    }

    public void release() {
        running = false;
        callbackRef.clear();
        interrupt();
        pool = null;
    }

    /**
     * 暂停后继续弹幕的运动
     */
    public void resumeMoving() {
        paused = false;
    }


    @Override
    public void run() {
        super.run();
        while (running) {
            DanMuConsumedPool currentPool = pool;
            if (currentPool == null) {
                break;
            }
            if (currentPool.isFinished() || paused) {
                try {
                    // An interrupt from release ends the sleep early. The loop then finds running
                    // false or the pool null, and exits.
                    Thread.sleep(SLEEP_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            lock.lock();
            try {
                // onTick runs while lock is held, so any code that takes the same lock waits until
                // the current tick finishes.
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onTick();
                }
            } finally {
                lock.unlock();
            }
        }
    }
}
