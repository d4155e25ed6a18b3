package cn.eltetor;

import io.rx_cache2.internal.cache.memory.apache.ReferenceMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The map is backed by a ReferenceMap, so entries may disappear when memory is reclaimed; a get
 * can return null for a key that was put earlier.
 */
public final class MemoryCache implements MemoryStore {
    /**
     * 内存缓存
     */
    public final Map<String, CacheRecord> cache = Collections.synchronizedMap(new ReferenceMap<String, CacheRecord>());

    /**
     * Clean all records on memory
     */
    @Override
    public void clear() {
        // The key set is a view of the synchronized map. Iteration must hold the map's own lock,
        // because that is the monitor the synchronized wrapper uses.
        Set<String> keys = cache.keySet();
        synchronized (cache) {
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                // Removing through the iterator is the only way to delete during iteration without
                // a ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    /**
     * Remove a specific key from the memory
     */
    @Override
    public void remove(String key) {
        cache.remove(key);
    }

    /**
     * Add a value to the memory cache
     */
    @Override
    public <T> void put(String key, CacheRecord<T> data) {
        cache.put(key, data);
    }

    /**
     * Get the value stored under a key
     */
    @Override
    public <T> CacheRecord<T> get(String key) {
        return cache.get(key);
    }

    /**
     * Get a key set of the memory cache
     *
     * @return Set<String>
     */
    @Override
    public Set<String> keySet() {
        // This returns the live synchronized view, not a copy. Callers that iterate it must lock
        // on the cache themselves.
        return cache.keySet();
    }

}
