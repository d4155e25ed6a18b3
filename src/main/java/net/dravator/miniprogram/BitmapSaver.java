/*
 * Writes bitmaps as quality-100 JPEGs and decodes bitmaps from paths or base64. saveToGallery
 * names the image from the current time in milliseconds and stores it under DCIM/<package name>.
 * On Android 10 and later it goes through a MediaStore record; on older versions it is written as
 * a plain file by saveBitmapToFile and followed by a media-scan broadcast. Both paths return null
 * on failure instead of throwing.
 */
package net.dravator.miniprogram;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public abstract class BitmapSaver {

    public static final File saveToGallery(Bitmap bitmap) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // Checked only on the pre-Android 10 path; the MediaStore path needs no permission for the
        // app's own entries.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        Intrinsics.checkNotNullParameter(bitmap, "src");
        Intrinsics.checkNotNullParameter(compressFormat, "format");

        String packageName = AppContextHolder.getAppContext().getPackageName();

        String name = String.valueOf(System.currentTimeMillis());

        Intrinsics.checkNotNullParameter(permissions, "permissions");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();

            // The name reads <millis>_100.JPG, matching the file name used on older versions.
            contentValues.put("_display_name", name + "_" + 100 + ".JPG");

            String subtype = compressFormat.name().toLowerCase(Locale.ROOT);

            Intrinsics.checkNotNullExpressionValue(subtype, "toLowerCase(...)");
            contentValues.put("mime_type", "image/" + subtype);

            contentValues.put("relative_path", android.os.Environment.DIRECTORY_DCIM + "/" + packageName);

            // is_pending = 1 hides the row from other apps until the bytes are written and the
            // flag is cleared below.
            contentValues.put("is_pending", Integer.valueOf(1));

            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(contentUri, "EXTERNAL_CONTENT_URI");

            ContentResolver contentResolver = AppContextHolder.getAppContext().getContentResolver();

            Uri insertedUri = null;
            try {
                insertedUri = contentResolver.insert(contentUri, contentValues);
                Uri uri = insertedUri;
                if (uri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                final OutputStream outputStream = contentResolver.openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        bitmap.compress(compressFormat, 100, outputStream);
                    } catch (Throwable throwable) {
                        // closeFinally closes the stream and attaches any close error to the
                        // original one before it is rethrown.
                        CloseableKt.closeFinally(outputStream, throwable);
                        throw throwable;
                    }

                    CloseableKt.closeFinally(outputStream, null);
                    // Clearing first means the update touches only is_pending.
                    contentValues.clear();

                    contentValues.put("is_pending", Integer.valueOf(0));
                    contentResolver.update(uri, contentValues, null, null);

                    // UriUtils maps the new content URI to a File, and its result is returned as
                    // is.
                    return UriUtils.getFileFromUri(insertedUri);
                }
                throw new IOException("Failed to open output stream for " + uri);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure after the insert deletes the half-written record, so no empty entry
                // stays in the gallery.
                if (insertedUri != null) {
                    contentResolver.delete(insertedUri, null, null);
                }
                return null;
            }
        } else {
            File dcimDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
            // Uses the same DCIM/<package name>/<millis>_100.JPG layout as the MediaStore path's
            // relative_path and display name.
            File file = new File(dcimDir, packageName + "/" + name + "_" + 100 + ".JPG");

            // Without the permission, nothing is written.
            if (ContextCompat.checkSelfPermission(AppContextHolder.getAppContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                Log.e("ImageUtils", "Save to album needs storage permission.");
                return null;
            }

            if (!saveBitmapToFile(bitmap, file)) {
                return null;
            }

            File savedFile = file.exists() ? file : null;

            if (savedFile != null) {
                // Asks the media scanner to index the new file so it shows up in gallery apps.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(savedFile));
                AppContextHolder.getAppContext().sendBroadcast(intent);
            }
            return file;
        }
    }

    /**
     * Writes bitmap to file as a quality-100 JPEG, replacing any existing file and creating
     * missing parent folders. Returns false for a null, zero-sized or recycled bitmap, when the
     * file can't be replaced or created, or on an I/O error; otherwise returns what compress
     * reports.
     */
    public static final boolean saveBitmapToFile(Bitmap bitmap, File file) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(compressFormat, "format");
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            Log.e("ImageUtils", "Bitmap is null or empty.");
            return false;
        } else if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "Bitmap is recycled.");
            return false;
        } else {
            boolean created;
            // An existing file must be deletable; otherwise creation is skipped and the call
            // fails.
            if (!(!file.exists() || file.delete())) {
                created = false;
            } else {
                File parentFile = file.getParentFile();
                // A null parent means a bare file name, which needs no folder.
                if (parentFile == null || parentFile.exists() || parentFile.mkdirs()) {
                    try {
                        created = file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        created = false;
                    }
                } else {
                    created = false;
                }
            }

            if (!created) {
                Log.e("ImageUtils", "Create or delete file <" + file + "> failed.");
                return false;
            }

            try {
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));

                boolean compressed;
                try {
                    compressed = bitmap.compress(compressFormat, 100, outputStream);
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(outputStream, throwable);
                    throw throwable;
                }

                CloseableKt.closeFinally(outputStream, null);
                return compressed;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * The bitmap that a web page names without a web address: a data URI or plain base64 of the
     * image, or a local file path. Null when it can't be read.
     */
    public static Bitmap loadBitmap(String image) {
        if (image == null || image.isEmpty()) {
            return null;
        }
        // A readable file path wins, so a path is never base64-decoded.
        if (new File(image).isFile()) {
            return BitmapFactory.decodeFile(image);
        }
        // For a data URI everything after the first comma is the payload, e.g.
        // data:image/png;base64,<b64> gives <b64>; any other text is taken as plain base64.
        String base64 = image.startsWith("data:") && image.contains(",")
                ? image.substring(image.indexOf(',') + 1) : image;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // Malformed base64 throws and is caught below, while bytes that are not an image make
            // decodeByteArray return null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Log.e("ImageUtils", "Not an image: " + e.getMessage());
            return null;
        }
    }
}
