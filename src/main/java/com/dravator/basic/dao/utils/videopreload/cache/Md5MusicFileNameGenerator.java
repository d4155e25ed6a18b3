/*
 * Names cache files by the MD5 of the given string, keeping a short extension found after the last
 * dot of the final path segment.
 */
package com.dravator.basic.dao.utils.videopreload.cache;

import android.text.TextUtils;

import com.danikula.videocache.file.FileNameGenerator;
import cn.eltetor.PasswordUtils;

public class Md5MusicFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    private String getExtension(String url) {
        String extension = "";
        try {
            int dotIndex = url.lastIndexOf('.');
            int slashIndex = url.lastIndexOf('/');
            // An extension is kept only when the last dot follows the last slash and at most four
            // characters come after it: "a/b.mp4" has dotIndex 3, 3+2+4=9 > 7, giving "mp4", while
            // "a/b.json5" gives none.
            extension = (dotIndex != -1) && (dotIndex > slashIndex) && (dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length())
                    ? url.substring(dotIndex + 1, url.length())
                    : "";
        } catch (Exception e) {
            e.printStackTrace();
            // If the lookup throws, "mp3" is used as the extension.
            extension = "mp3";
        }
        return extension;
    }

    @Override
    public String generate(String url) {

        if (TextUtils.isEmpty(url)) {
            // Null or empty input is returned unchanged, with no hash computed.
            return url;
        }
        String extension = getExtension(url);
        String name = PasswordUtils.md5(url);
        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }
}
