package cn.eltetor

import java.util.Optional

/**
 * An inline function without lambda parameters raises NOTHING_TO_INLINE, which is suppressed here.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T: Any> Optional<out T>.asSequence(): Sequence<T> = when {
    isPresent() -> sequenceOf(get())
    else -> emptySequence()
}

/**
 * If there is a value present, it is returned. Otherwise, return [defaultValue].
 */
public inline fun <T: Any> Optional<out T>.getOrDefault(defaultValue: T): T {
    return if (isPresent) get() else defaultValue
}

/**
 * If there is a value present, it is returned. Otherwise, invoke [defaultValue] function and return the result.
 */
public inline fun <T: Any> Optional<out T>.getOrElse(defaultValue: () -> T): T {
    // defaultValue is invoked only when the Optional is empty.
    return if (isPresent) get() else defaultValue()
}

@SinceKotlin("1.8")
public inline fun <T : Any> Optional<T>.getOrNull(): T? {
    // An empty Optional maps to Kotlin null. T : Any means a present value is never null.
    return orElse(null)
}
/**
 * If there is a value present, it is added to [destination] collection.
 */
public inline fun <T: Any, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // Nothing is added when the Optional is empty. destination is returned either way, so calls
    // can chain.
    if (isPresent) {
        destination.add(get())
    }
    return destination
}

/**
 * If there is a value present, returns a list containing only that value, otherwise returns an empty list.
 */
public inline fun <T: Any> Optional<out T>.toList(): List<T> = when {
    isPresent -> listOf(get())
    else -> emptyList()
}

/**
 * If there is a value present, returns a set containing only that value, otherwise returns an empty set.
 */
public inline fun <T: Any> Optional<out T>.toSet(): Set<T> = when {
    isPresent -> setOf(get())
    else -> setOf()
}
