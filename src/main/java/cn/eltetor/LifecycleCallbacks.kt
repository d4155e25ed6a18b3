package cn.eltetor

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Lifecycle hooks whose default implementations do nothing.
 */
interface LifecycleCallbacks  : DefaultLifecycleObserver{

    /**
     * Empty defaults let implementers override only the hooks they need.
     */
    fun start() {}

    fun pause() {}

    fun stop() {}

    fun dispose() {}
}
