package cn.eltetor

import java.util.concurrent.Callable

/** Wraps a Kotlin function in a [Callable]. */
class LambdaCallable(@JvmField val block: () -> Any?) : Callable<Any?> {
    /**
     * Runs the block on each call; its exceptions propagate to the caller unchanged.
     */
    override fun call(): Any? = block()
}
