/*
 * Runnable whose run does nothing; one constructor takes a Token2 and ignores it.
 */
package cn.eltetor;

public final class NoOpRunnable2 implements Runnable {
    public NoOpRunnable2(Token2 token) {
    }

    @Override
    public final void run() {
    }

    public NoOpRunnable2() {
    }
}
