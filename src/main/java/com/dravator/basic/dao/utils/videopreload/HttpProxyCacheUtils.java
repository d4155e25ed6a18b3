/*
 * Keeps one process-wide video cache proxy server, built on first request, which stores downloads
 * in the app's external Movies directory and names files with this package's
 * CacheFileNameGenerator.
 */
package com.dravator.basic.dao.utils.videopreload;

import android.content.Context;
import android.os.Environment;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class HttpProxyCacheUtils {

    private static HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        // The first context passed builds the server; later calls return that same instance
        // whatever context they pass.
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {

        String cacheDirPath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
        return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(new File(cacheDirPath))
                .fileNameGenerator(new CacheFileNameGenerator())
                .build();
    }
}
