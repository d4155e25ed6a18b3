/*
 * Measures and empties two cache folders. folderSize and deleteContents walk each tree
 * recursively, and the external folder is counted only while external storage reports mounted.
 * getTotalCacheSize turns the byte sum into text with formatSize.
 */
package cn.eltetor;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache as the settings page shows and clears it: the internal cache folder and, when
 * the storage is mounted, the external one. Sizes read as "0K", "512K", "1.5M", "2.3G".
 */
public final class CacheManager {

    private CacheManager() {
    }

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Uses 1024 as the step. 1536 bytes is 1.5 KB and prints "2K" after rounding, while 1048576
     * bytes prints "1.0M". Locale.US keeps a dot as the decimal sign.
     */
    static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.0fK", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fM", mb);
        }
        return String.format(Locale.US, "%.1fG", mb / 1024.0);
    }

    private static long folderSize(File file) {
        // A missing folder, such as a null external cache dir, counts as 0 bytes. A folder that
        // cannot be listed adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Subfolders are emptied first because File.delete removes only empty folders. The top
        // folder itself is kept.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
