package cn.eltetor

interface MutableProperty<V> : ValueProperty<V>, SettableProperty<V> {
    override val setter: PropertySetter<V>
    /**
     * The setter is also a Function1, so it can be passed wherever a (V) -> Unit is expected.
     */
    fun set(value: V)

    interface PropertySetter<V> : SettableProperty.Setter<V>, Function1<V, Unit>
}
