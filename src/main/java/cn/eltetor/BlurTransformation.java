/*
 * Blurs an image in two steps: it draws the image shrunk by the sampling factor into a pooled
 * ARGB_8888 bitmap, then blurs that small copy with NativeBlur. If NativeBlur throws
 * RSRuntimeException, JavaBlur blurs it instead. Radius and sampling are fixed for each instance,
 * and both appear in the text that a() returns.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BlurTransformation extends ImageTransformation {
    public static int DEFAULT_RADIUS = 25;
    public static int DEFAULT_SAMPLING = 1;

    public int radius;
    public int sampling;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public String a() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public Bitmap b(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division, so sampling must be non-zero. For example, 1000x600 with sampling 4
        // gives a 250x150 target, and the returned bitmap keeps that reduced size.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling (0.25 for 4) makes drawBitmap at 0,0 fill exactly the smaller
        // target, and FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        try {
            bitmap = NativeBlur.blur(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            // 当NativeBlur模糊失败时采用JavaBlur
            bitmap = JavaBlur.blur(bitmap, radius, true);
        }
        return bitmap;
    }
}
