package cn.eltetor;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.dravator.client.StoragePermissions;

/**
 * The permissions the web pages ask for, by the Android release the app runs on.
 */
public class PermissionUtils2 {

    /** Reading the user's pictures (a page picking a file). */
    public static String[] getStoragePermissions(Context context) {
        return StoragePermissions.isAndroid13Plus() ? StoragePermissions.imagePermissions : StoragePermissions.storagePermissions;
    }

    /** Saving a picture: only releases before Android 10 need a grant to write the shared storage. */
    public static String[] getSavePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[0];
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** What a page may ask for besides the files: the camera and the microphone. */
    public static String[] getWebPermissions(Context context) {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }
}
