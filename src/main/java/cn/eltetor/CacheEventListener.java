/*
 * Plugs into media3's cache as an evictor that takes no action on any cache event, so it never
 * removes cached spans itself.
 */
package cn.eltetor;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.CacheSpan;

/**
 * 忽略所有缓存事件的空实现。
 */
@UnstableApi
public final class CacheEventListener implements CacheEvictor {

    /**
     * Every callback here does nothing, and requiresCacheSpanTouches() always returns false.
     */
    @Override
    public boolean requiresCacheSpanTouches() {
        // False tells the cache that this evictor needs no span-touch notifications.
        return false;
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {

    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {

    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {

    }

    @Override
    public void onStartFile(Cache cache, String key, long oldLength, long newLength) {

    }

    @Override
    public void onCacheInitialized() {

    }
}
