package cn.eltetor

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that must be set before it is read.
 */
open class ValueDelegate<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is not set")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/** A callback property that must be set before it is invoked. */
class CallbackDelegate<T : Any> : ValueDelegate<T>()
