/*
 * A Glide bitmap transformation that rounds a picture's corners with a fixed radius of 8 dp,
 * converted to pixels once per instance from the system display density. Its cache key, equals and
 * hashCode all combine the class id with that pixel radius, so Glide treats two instances with
 * equal radii as the same transformation.
 */
package cn.eltetor;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A poster picture with rounded corners (8 dp), as the poster cards show it.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "cn.eltetor.CornerTransform";

    private final int radius;

    public CornerTransform() {
        // For example, a density of 2.75 gives 8 × 2.75 = 22 px.
        this.radius = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
