package cn.eltetor;

import androidx.media3.datasource.cache.Cache;

/**
 * 忽略所有缓存事件的空实现。
 */
@UnstableApi2
public final class CacheEventListener implements androidx.media3.datasource.cache.b {

    /**
     * Every callback here does nothing, and b() always returns false.
     */
    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void a(Cache cache, CacheSpan span) {

    }

    @Override
    public void e(Cache cache, CacheSpan span) {

    }

    @Override
    public void f(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {

    }

    @Override
    public void c(Cache cache, String key, long oldLength, long newLength) {

    }

    @Override
    public void d() {

    }
}
