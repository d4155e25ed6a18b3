package cn.eltetor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The picture editor's bitmaps: decoding a file or address, and the temporary files that hand a
 * picture from one editing step to the next (in the cache folder "picture_edit"; only those are
 * ever deleted).
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    public static Bitmap decodeFile(File file) {
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public static Bitmap loadBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Writes the bitmap to a new temporary file and gives its address, or null if it can't. */
    public static Uri saveToUri(Context context, Bitmap bitmap) {
        File dir = tempDir(context);
        if (bitmap == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        File file = new File(dir, "edit_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the file of an address that saveToUri made; any other address is left alone. */
    public static void deleteUri(Uri uri, Context context) {
        if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return;
        }
        File file = new File(uri.getPath());
        if (tempDir(context).equals(file.getParentFile())) {
            file.delete();
        }
    }

    private static File tempDir(Context context) {
        return new File(context.getCacheDir(), "picture_edit");
    }
}
