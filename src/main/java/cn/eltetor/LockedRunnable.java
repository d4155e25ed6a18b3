/*
 * run takes the lock returned by o.z(owner), skips the work if the thread was interrupted,
 * otherwise calls runLocked, passes any RuntimeException to o.u(owner).u, and unlocks in finally
 * on every path.
 */
package cn.eltetor;

import com.google.android.gms.common.api.internal.o;

/**
 * Runnable which holds a lock.
 */
public abstract class LockedRunnable implements Runnable {
    public final o owner;

    public LockedRunnable(o owner, AccessMarker marker) {
        this.owner = owner;
    }

    @Override
    @HoldsLock
    public final void run() {
        o.z(this.owner).lock();
        try {
            // Thread.interrupted also clears the flag; returning here still reaches the finally
            // unlock.
            if (Thread.interrupted()) {
                return;
            }
            runLocked();
        } catch (RuntimeException e) {
            o.u(this.owner).u(e);
        } finally {
            o.z(this.owner).unlock();
        }
    }

    @HoldsLock
    public abstract void runLocked();
}
