/*
 * Runnable that, when run, calls exitFullscreen on the listener held by the given VideoEndBridge.
 */
package net.dravator.miniprogram;

public final class OwnerRunnable implements Runnable {
    public final VideoEndBridge owner;

    public OwnerRunnable(VideoEndBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.listener.exitFullscreen();
    }
}
