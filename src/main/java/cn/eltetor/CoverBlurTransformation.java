/*
 * A Glide transformation that blurs the incoming bitmap with a radius of 25 and a scale taken from
 * the feature switches, makes sure the result can be drawn on, and then paints a translucent black
 * layer whose alpha comes from overlayRatio. The cache key, equals and hashCode all use the class
 * id, the url and the ratio.
 */
package cn.eltetor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A player's blurred cover: the picture blurred, under a black veil of overlayRatio (0 none, 1
 * black). Keyed by the picture's address and the ratio, so each cover is cached on its own.
 */
public class CoverBlurTransformation extends BitmapTransformation {

    private static final String ID = "cn.eltetor.CoverBlurTransformation";

    private final String url;
    private final float overlayRatio;

    public CoverBlurTransformation(String url, float overlayRatio) {
        // A null url becomes an empty string, so equals and the cache key never meet null.
        this.url = url == null ? "" : url;
        // The ratio is clamped to [0, 1]: 1.5 becomes 1 and -0.2 becomes 0.
        this.overlayRatio = Math.max(0f, Math.min(1f, overlayRatio));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap blurred = ImageUtils.fastBlur(toTransform, AppFeatureSwitches.getBlurScale(), 25f);
        // A Canvas needs a mutable bitmap, so an immutable blur result is first copied as
        // ARGB_8888.
        Bitmap result = blurred.isMutable() ? blurred : blurred.copy(Bitmap.Config.ARGB_8888, true);
        if (overlayRatio > 0f) {
            // The alpha is the ratio times 255, truncated; 0.4 gives 102.
            new Canvas(result).drawColor(Color.argb((int) (overlayRatio * 255), 0, 0, 0));
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + url + overlayRatio).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoverBlurTransformation
                && ((CoverBlurTransformation) o).url.equals(url)
                && ((CoverBlurTransformation) o).overlayRatio == overlayRatio;
    }

    @Override
    public int hashCode() {
        return (ID + url).hashCode() + Float.floatToIntBits(overlayRatio);
    }
}
