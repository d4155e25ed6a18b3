/*
 * Sets up AliMediaPlayer's built-in cache for a URL and then answers cache checks and clear
 * requests through that player. doCacheLogic has to run first, because it stores the player in the
 * player field that hadCached and the per-URL branch of clearCache read. Before that call
 * hadCached returns false and per-URL clearing deletes nothing. Cache size, duration and directory
 * come from public getters, so a subclass can change them. Listener registration, preview and
 * release do nothing here.
 */
package cn.eltetor;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.aliyun.player.nativeclass.CacheConfig;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.dravator.aliplayer.AliMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Cache manager backed by the cache of AliMediaPlayer.
 */
public class AliCacheManager implements ICacheManager {
    public AliMediaPlayer player;

    @Override
    public void setCacheAvailableListener(CacheAvailableListener listener) {

    }

    @Override
    public void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String originUrl, Map<String, String> header, File cachePath) {
        // Only an AliMediaPlayer can take the CacheConfig, so any other IMediaPlayer is rejected
        // before any state changes.
        if (!(mediaPlayer instanceof AliMediaPlayer)) {
            throw new UnsupportedOperationException("ExoPlayerCacheManager only support AliMediaPlayer");
        }
        this.player = (AliMediaPlayer) mediaPlayer;
        CacheConfig mCacheConfig = new CacheConfig();
        mCacheConfig.mEnable = true;
        mCacheConfig.mMaxDurationS = getMaxDurationS();
        // The directory comes from getCacheDir, which by default delegates to CacheDirs.
        mCacheConfig.mDir = getCacheDir(context).getPath();
        mCacheConfig.mMaxSizeMB = getMaxSizeMB();
        // The cache config is applied before the data source is set.
        this.player.setCacheConfig(mCacheConfig);
        try {
            player.setDataSource(context, Uri.parse(originUrl), header);
        } catch (IOException e) {
            // The IOException is only printed, so callers get no signal that the source failed to
            // open.
            e.printStackTrace();
        }
    }

    @Override
    public boolean hadCached() {
        // This is false until doCacheLogic has stored a player.
        return player != null && player.isCached();
    }

    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        return false;
    }

    @Override
    public void release() {

    }

    // 默认512M
    public static final int DEFAULT_MAX_SIZE_MB = 512;

    public int getMaxSizeMB() {
        return DEFAULT_MAX_SIZE_MB;
    }

    //默认2400S
    public static final int DEFAULT_MAX_DURATION_S = 2400;

    public int getMaxDurationS() {
        return DEFAULT_MAX_DURATION_S;
    }


    public File getCacheDir(Context context) {
        return CacheDirs.getCacheDir(context);
    }

    @Override
    public void clearCache(Context context, File cacheDir, String url) {
        // A non-empty URL clears only the files the player reports for that URL. A null or empty
        // URL wipes a whole directory instead.
        if (!TextUtils.isEmpty(url)) {
            if (player != null) {
                String cachePath = player.getCachePath(url);
                if (!TextUtils.isEmpty(cachePath)) {
                    FileUtils.deleteFiles(new File(cachePath));
                }
            }
        } else {
            // With no directory given, the default from getCacheDir is cleared.
            if (null == cacheDir) {
                cacheDir = getCacheDir(context);
                if (null != cacheDir) {
                    FileUtils.deleteFiles(cacheDir);
                }
            } else {
                FileUtils.deleteFiles(cacheDir);
            }
        }
    }
}
