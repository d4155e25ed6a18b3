// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: which cache
// kind the player manager uses (a screen sets one while it shows and puts the previous one back).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<? extends ICacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }

    public static ICacheManager getCacheManager() {
        if (cacheManager == null) {
            cacheManager = ProxyCacheManager.class;
        }
        try {
            return cacheManager.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
