/*
 * Same URL reduction as the CacheFileNameGenerator one package up: last path segment without
 * ".mp3" or query, then MD5-named by the parent.
 */
package com.dravator.basic.dao.utils.videopreload.cache;

public class CacheFileNameGenerator extends Md5MusicFileNameGenerator {
    @Override
    public String generate(String url) {
        try {
            int index = url.split("/").length;
            url = url.split("/")[index - 1].replace(".mp3", "").split("\\?")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.generate(url);
    }
}
