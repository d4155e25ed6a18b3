/*
 * Byte source contract: open at an offset, read into buffers, query total length, close; each step
 * may throw ProxyCacheException.
 */
package cn.eltetor;

import com.danikula.videocache.ProxyCacheException;

public interface CacheSource {
    void close() throws ProxyCacheException;

    long length() throws ProxyCacheException;

    void open(long offset) throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;
}
