package cn.eltetor;

import android.content.Context;
import android.net.Uri;

import net.dravator.miniprogram.WebViewFileChooser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where saved pictures go and the copying into place.
 */
public class FileUtils2 {

    /** The folder of the pictures the app saves for the user (made when missing). */
    public static String getPictureDir(Context context, boolean create) {
        return StorageUtils.getSaveDir(context).getPath();
    }

    /** A new entry in the shared pictures (Android 10 on). */
    public static Uri createPictureUri(Context context) {
        return WebViewFileChooser.createImageUri(context);
    }

    public static void copyFile(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        }
    }

    public static void copyToUri(Context context, String path, Uri uri) throws IOException {
        try (InputStream in = new FileInputStream(path); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
