/*
 * Groups permission name arrays: the legacy external storage read/write pair, the granular media
 * permissions added in Android 13, and an image-only set. isAndroid13Plus lets callers choose
 * which array to request.
 */
package com.dravator.client;

import android.Manifest;
import android.os.Build;

public final class StoragePermissions {
    public static final String[] storagePermissions = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] mediaPermissions = new String[] {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
    };
    public static final String[] imagePermissions = new String[] {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * TIRAMISU is API level 33, the level where the READ_MEDIA permissions apply.
     */
    public static boolean isAndroid13Plus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
