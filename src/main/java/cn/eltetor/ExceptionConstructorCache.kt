/*
 * Caches, per exception class, a factory that builds a new instance of that class from a given
 * throwable or returns null; ClassValue computes each class once.
 */
package cn.eltetor

import kotlinx.coroutines.internal.createConstructor
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
internal object ExceptionConstructorCache: ExceptionCache() {

    private val CONSTRUCTOR_CACHE = object : ClassValue<(Throwable) -> Throwable?>() {
        @Suppress("UNCHECKED_CAST")
        override fun computeValue(type: Class<*>?): (Throwable) -> Throwable? =
                createConstructor(type as Class<out Throwable>)
    }

    override fun cachedConstructor(key: Class<out Throwable>): (Throwable) -> Throwable? =
            CONSTRUCTOR_CACHE.get(key)

}
