/*
 * Compresses the whole NV21 frame to JPEG at quality 80, decodes the JPEG back into a bitmap, and
 * then rotates the bitmap by the frame's rotation unless that rotation is a multiple of 360.
 */
package cn.eltetor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Turns an NV21 camera frame into an upright bitmap (used by ImageFrame2).
 */
public final class ImageConverter {

    private ImageConverter() {
    }

    public static Bitmap convertNv21ToBitmap(byte[] nv21, FrameMetadata metadata) {
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, stream);
        byte[] jpeg = stream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A failed decode gives null, and a rotation of 0 or 360 needs no copy. A rotation of 90,
        // for example, gives a bitmap with its width and height swapped.
        if (bitmap == null || metadata.getRotation() % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(metadata.getRotation());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
