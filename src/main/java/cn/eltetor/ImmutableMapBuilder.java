/*
 * Fluent builder that collects entries in a HashMap presized for an expected count and then hands
 * out a read-only map.
 */
package cn.eltetor;

import com.google.common.collect.Maps;
import java.util.Collections;
import java.util.Map;

public final class ImmutableMapBuilder<K, V> {
    public final Map<K, V> map;

    public static <K, V> ImmutableMapBuilder<K, V> builder(int i) {
        return new ImmutableMapBuilder<>(i);
    }

    public ImmutableMapBuilder(int i) {
        this.map = Maps.newHashMapWithExpectedSize(i);
    }

    public Map<K, V> build() {
        // Empty yields the shared emptyMap. Otherwise it returns an unmodifiable view over the
        // builder's own map, so later put calls on the builder still show through it.
        return this.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.map);
    }

    public ImmutableMapBuilder<K, V> put(K key, V value) {
        // A duplicate key replaces the earlier value.
        this.map.put(key, value);
        return this;
    }

    public ImmutableMapBuilder<K, V> putAll(Map<K, V> entries) {
        this.map.putAll(entries);
        return this;
    }
}
