/*
 * Reads the name of the Java module that owns a continuation's class, by reflectively calling
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name. The three Method handles are
 * looked up once and cached. If any lookup fails, a shared sentinel is cached instead, so later
 * calls return null at once without retrying.
 */
package cn.eltetor

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * Helper class to retrieve Java module name via reflection.
 */
internal object ModuleNameRetriever {
    /**
     * Null until the first getModuleName call; after that it holds either the found methods or
     * notFoundCache.
     */
    private var cache: ModuleMethods? = null
    /**
     * Sentinel compared by identity in getModuleName; all its methods are null.
     */
    private val notFoundCache = ModuleMethods(null, null, null)

    private fun buildCache(continuation: BaseContinuationImpl): ModuleMethods {
        try {
            val classJavaLangClass = Class::class.java
            val getModuleMethod = classJavaLangClass.getDeclaredMethod("getModule")
            // Loaded through the continuation's class loader; on runtimes without module classes
            // this throws and the sentinel is cached.
            val classJavaLangModule = continuation.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = classJavaLangModule.getDeclaredMethod("getDescriptor")
            val classModuleDescriptor = continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val nameMethod = classModuleDescriptor.getDeclaredMethod("name")

            return ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod).also { cache = it }
        } catch (_: Exception) {
            cache = notFoundCache
            return notFoundCache
        }
    }

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val cache = this.cache ?: buildCache(continuation)
        if (cache === notFoundCache) return null
        // Each step returns null if its result is null, which covers an unnamed module, whose
        // descriptor is null.
        val module = cache.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        val descriptor = cache.getDescriptorMethod?.invoke(module) ?: return null
        return cache.nameMethod?.invoke(descriptor) as? String
    }

    class ModuleMethods(
            @JvmField val getModuleMethod: Method?,
            @JvmField val getDescriptorMethod: Method?,
            @JvmField val nameMethod: Method?
    )
}
