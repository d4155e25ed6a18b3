package cn.eltetor

/**
 * V is covariant, so a KeyedMap<K, String> can be used as a KeyedMap<K, Any>.
 */
interface   KeyedMap<K, out V> : Map<K, V> {
    fun lookup(key: K): V

    /** A [Map] for this [KeyedMap]. */
    fun toMap(): Map<K, V>
}
