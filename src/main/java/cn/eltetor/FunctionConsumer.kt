/*
 * Adapts a Kotlin lambda to an androidx Consumer, forwarding each accepted value.
 */
package cn.eltetor

import androidx.core.util.Consumer

class FunctionConsumer<T>(@JvmField val function: (T)->Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
