/*
 * A map factory whose values are providers, so get returns the contributed key-to-provider map
 * without calling any provider. Its Builder gathers entries and maps from other providers through
 * the base builder, then wraps the collected map.
 */
package cn.eltetor;

import java.util.Map;

import javax.inject.Provider;

public final class MapProviderFactory<K, V> extends BaseMapFactory<K, V, Provider<V>> implements ValueFactory<Map<K, Provider<V>>> {

  public MapProviderFactory(Map<K, Provider<V>> contributingMap) {
    super(contributingMap);
  }

  @Override
  public Map<K, Provider<V>> get() {
    // The providers are returned as they are and none of them is invoked, so the values are
    // created later, on demand.
    return contributions();
  }

  public static <K, V> Builder<K, V> builder(int size) {
    // The size is passed to the base builder when it is created.
    return new Builder<>(size);
  }

  public static final class Builder<K, V> extends BaseMapFactory.Builder<K, V, Provider<V>> {

    public Builder(int size) {
      super(size);
    }

    @Override
    public Builder<K, V> putAll(Provider<Map<K, Provider<V>>> mapProvider) {
      super.putAll(mapProvider);
      // The override only narrows the return type, so chained calls keep the
      // MapProviderFactory.Builder type.
      return this;
    }

    @Override
    public Builder<K, V> put(K key, Provider<V> providerOfValue) {
      super.put(key, providerOfValue);
      return this;
    }

    public MapProviderFactory<K, V> build() {
      // map is the collection gathered by the base builder through put and putAll.
      return new MapProviderFactory<>(map);
    }
  }
}
