/*
 * Encodes the Bitmap of a frame to JPEG bytes in memory at the requested quality. It returns a new
 * byte-array frame that keeps the source's image info, size, crop, rotation, sensor transform and
 * capture result. The format value is chosen from whether the bitmap carries a gainmap.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.camera.core.ImageCaptureException;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

/**
 * 将Bitmap压缩为内存中的jpeg字节。
 */
public class JpegProcessor implements Transformer2<JpegProcessor.Request, ImageFrame<byte[]>> {

    @NonNull
    @Override
    public ImageFrame<byte[]> apply(@NonNull Request request) throws ImageCaptureException {
        ImageFrame<Bitmap> timelapseFrame = request.getBitmapResult();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality comes straight from the request and is handed to Bitmap.compress.
        timelapseFrame.getData().compress(Bitmap.CompressFormat.JPEG, request.getQuality(), out);
        final byte[] byteArray = out.toByteArray();
        ImageInfo i = timelapseFrame.getImageInfo();
        // A frame without image info fails here with a NullPointerException, after compression has
        // already run.
        Objects.requireNonNull(i);

        return ImageFrame.of(byteArray, i, getCompressFlags(timelapseFrame.getData()), timelapseFrame.getSize(), timelapseFrame.getCropRect(), timelapseFrame.getRotationDegrees(), timelapseFrame.getSensorToBufferTransform(), timelapseFrame.getCameraCaptureResult());
    }

    public static int getCompressFlags(@NonNull Bitmap bitmap) {
        // The SDK check comes first, so GainmapChecker, and with it Bitmap.hasGainmap, runs only
        // on API 34 or later. Every other case returns 256.
        if (Build.VERSION.SDK_INT >= 34 && GainmapChecker.hasGainmap(bitmap)) {
            // 带gainmap时使用4101格式
            return 4101;
        } else {
            return 256;
        }
    }

    /**
     * 处理参数的抽象类，由 @AutoValueClass 注解生成实现。
     */
    @AutoValueClass
    public abstract static class Request {
        public abstract int getQuality();

        public abstract ImageFrame<Bitmap> getBitmapResult();

        @NonNull
        public static Request create(@NonNull ImageFrame<Bitmap> bitmapResult, int quality) {
            // JpegRequestValue is the concrete value class that holds the source frame and the
            // quality.
            return new JpegRequestValue(bitmapResult, quality);
        }
    }

    // 仅在 SDK 34+ 上访问
    @RequiresSdk(34)
    public static class GainmapChecker {
        /**
         * This must be called only on API 34 or later, where Bitmap.hasGainmap exists.
         */
        public static boolean hasGainmap(@NonNull Bitmap bitmap) {
            return bitmap.hasGainmap();
        }
    }
}
