/*
 * A reflected property that is both readable and mutable. Its setter is narrowed to
 * PropertySetter, which can also be called as a one-argument function.
 */
package cn.eltetor

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

interface MutableProperty<V> : KProperty<V>, KMutableProperty<V> {
    override val setter: PropertySetter<V>
    fun set(value: V)

    interface PropertySetter<V> : KMutableProperty.Setter<V>, Function1<V, Unit>
}
