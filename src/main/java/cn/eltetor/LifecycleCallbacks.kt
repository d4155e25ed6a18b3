package cn.eltetor

/**
 * Lifecycle hooks whose default implementations do nothing.
 */
interface LifecycleCallbacks  : Lifecycle2{

    /**
     * Empty defaults let implementers override only the hooks they need.
     */
    fun start() {}

    fun pause() {}

    fun stop() {}

    fun dispose() {}
}
