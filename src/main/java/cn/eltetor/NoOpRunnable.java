package cn.eltetor;

/**
 * A Runnable that does nothing.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * Shared instance; it holds no state.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
