/*
 * Returns the first ServiceLoader provider for a class and caches it per class in a shared
 * concurrent map. When no provider exists, it returns null and caches nothing, so the next call
 * loads again. A ServiceConfigurationError is printed and also returns null.
 */
package net.dravator.miniprogram;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ServiceLocator {

    public static final ConcurrentHashMap serviceCache = new ConcurrentHashMap<>();

    public static <T> T getService(final Class<T> serviceClass) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        ConcurrentHashMap cache = serviceCache;
        Object cached = cache.get(serviceClass);
        if (cached != null) {
            return (T) cached;
        } else {
            Object service = null;
            try {
                ServiceLoader loader = ServiceLoader.load(serviceClass);
                Iterator it = loader.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                // Only the first provider is taken; any others are ignored.
                Object found = it.hasNext() ? it.next() : null;
                service = found;
                if (found != null) {
                    cache.put(serviceClass, found);
                }
            } catch (ServiceConfigurationError e) {
                e.printStackTrace();
            }

            return (T) service;
        }
    }
}
