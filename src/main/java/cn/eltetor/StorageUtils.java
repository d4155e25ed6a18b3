package cn.eltetor;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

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

    /**
     * The folder that pictures the app saves for the user go to: its own Pictures folder on the
     * shared storage, or its files folder when that storage is not there. Made when missing.
     */
    public static File getSaveDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
