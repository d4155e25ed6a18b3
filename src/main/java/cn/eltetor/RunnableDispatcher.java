/*
 * Two operations: post a Runnable, and report a boolean availability flag.
 */
package cn.eltetor;

public interface RunnableDispatcher {
    void post(Runnable r);
    boolean isAvailable();
}
