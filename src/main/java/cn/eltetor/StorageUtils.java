package cn.eltetor;

import android.os.Environment;
import android.os.StatFs;

/**
 * The device's storage.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * The free space of the shared storage (where the app's downloads and caches go), in MB.
     */
    public static long getSDFreeSpace() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes() / (1024L * 1024L);
    }
}
