/*
 * Declares two callbacks, onStart and onDestroy, for start and destroy events.
 */
package cn.eltetor;

public interface LifecycleListener {

    void onStart();

    void onDestroy();
}
