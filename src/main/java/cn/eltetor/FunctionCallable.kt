/*
 * Adapts a Kotlin lambda to java.util.concurrent.Callable, so call() runs the lambda and returns
 * its result.
 */
package cn.eltetor

import java.util.concurrent.Callable

class FunctionCallable<T>(@JvmField val block: () -> T) : Callable<T> {
    override fun call(): T = block()
}
