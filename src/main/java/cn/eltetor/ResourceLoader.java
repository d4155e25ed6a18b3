/*
 * Declares asynchronous loading of a resource by URI, decoding its bytes through a Coder into a
 * ResourceFuture.
 */
package cn.eltetor;

public interface ResourceLoader {

    /**
     * 按给定的键加载资源，并用coder转换字节数据
     */
    <R> ResourceFuture<R> loadWithKey(String uri, Class<R> clazz, CacheKey key, Coder<R, byte[]> coder);

    /**
     * The keyless variant is deprecated in favor of loadWithKey.
     */
    @Deprecated
    <R> ResourceFuture<R> load(String uri, Class<R> clazz, Coder<R, byte[]> coder);
}
