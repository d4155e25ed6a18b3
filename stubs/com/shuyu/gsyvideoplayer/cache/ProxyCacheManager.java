// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: the proxy
// cache kind, the default of CacheFactory; there is no proxy here, so nothing is ever cached.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ProxyCacheManager implements ICacheManager {

    @Override
    public void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> header,
                             File cachePath) {
    }

    @Override
    public void clearCache(Context context, File cachePath, String url) {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean hadCached() {
        return false;
    }

    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        return false;
    }

    @Override
    public void setCacheAvailableListener(CacheAvailableListener cacheAvailableListener) {
    }
}
