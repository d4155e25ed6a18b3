package cn.eltetor;

import android.net.Uri;

/**
 * A file to upload is named by a path or by a content Uri string.
 */
public final class UploadUriUtils {
    private UploadUriUtils() {
    }

    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    public static Uri toUri(String path) {
        return Uri.parse(path);
    }
}
