// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2), published outside the
// registry: the ExoPlayer cache kind, named for CacheFactory; nothing is ever cached here.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

public class ExoPlayerCacheManager extends ProxyCacheManager {
}
