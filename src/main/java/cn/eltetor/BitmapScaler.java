/*
 * Scales a bitmap, or a region of it, to a target size in steps of a factor of two, with an
 * optional linear-sRGB RGBA_F16 intermediate. createScaledBitmap checks its input and copies
 * hardware bitmaps to a software config. It then uses computeSize to size each step and swaps
 * between two bitmaps, drawing from one into the other and recycling whichever is left over. The
 * nested helpers hold the calls that need API 27, 29 or 31, and each is reached only behind a
 * matching SDK check.
 */
package cn.eltetor;

import androidx.annotation.ReplaceWith;

import androidx.annotation.RequiresApi;
import androidx.annotation.UiThread;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.os.Build;

public final class BitmapScaler {

    /**
     * 对 src 进行指定大小和区域的缩放。
     *
     * @param src 原始图片
     * @param dstW 缩放后图片的宽
     * @param dstH 缩放后图片的高
     * @param srcRect 选择原始图片的某个区域进行缩放，为 null 时使用原始图片。
     * @param filter 是否在线性色彩空间中进行缩放。
     */
    public static Bitmap createScaledBitmap(Bitmap src, int dstW, int dstH, Rect srcRect, boolean filter) {
        // Non-positive target sizes are rejected. srcRect must be non-empty and lie fully inside
        // src, so the width and height used as divisors below are at least 1.
        if (dstW <= 0 || dstH <= 0) {
            throw new IllegalArgumentException("dstW and dstH must be > 0!");
        }
        if (srcRect != null && (srcRect.isEmpty() || srcRect.left < 0
                || srcRect.right > src.getWidth() || srcRect.top < 0 || srcRect.bottom > src.getHeight())) {
            throw new IllegalArgumentException("srcRect must be contained by srcBm!");
        }
        Bitmap ret;
        // Only from API 27, a HARDWARE-config source is copied into a mutable software bitmap, so
        // from here on ret may be a new bitmap rather than src.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ret = Api27Helper.copyIfHardware(src);
        } else {
            ret = src;
        }
        int width = srcRect != null ? srcRect.width() : src.getWidth();
        int height = srcRect != null ? srcRect.height() : src.getHeight();
        // Per-axis scale factors. For example, a 400x300 region scaled to 100x300 gives scaleX
        // 0.25 and scaleY 1.0.
        float scaleX = dstW / (float) width;
        float scaleY = dstH / (float) height;
        int x = srcRect != null ? srcRect.left : 0;
        int y = srcRect != null ? srcRect.top : 0;

        // With no offset and a target equal to the source's full size, nothing is drawn. A mutable
        // source that was not copied is duplicated, so the caller never gets src itself back. An
        // immutable source, or a hardware copy, is returned directly.
        if (x == 0 && y == 0 && dstW == src.getWidth() && dstH == src.getHeight()) {
            if (src.isMutable() && src == ret) {
                return src.copy(src.getConfig(), true);
            } else {
                return ret;
            }
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap dst = null;
        boolean recycleIntermediate = false;
        paint.setFilterBitmap(true);
        // SRC mode makes each draw replace the destination pixels, alpha included, instead of
        // blending over them. BlendMode needs API 29, so older versions use the equivalent
        // PorterDuff mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Helper.setSrcBlendMode(paint);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        // A pure crop: the size is unchanged, so a single draw offset by the region's negative
        // top-left moves that region to the origin.
        if (width == dstW && height == dstH) {
            dst = Bitmap.createBitmap(dstW, dstH, ret.getConfig());
            Canvas canvas = new Canvas(dst);
            canvas.drawBitmap(ret, -x, -y, paint);
            return dst;
        } else {
            // Number of factor-of-two steps per axis, rounded away from zero: ceil(log2) when
            // enlarging and floor(log2) when shrinking. For example, scale 3 gives ceil(1.58) = 2,
            // scale 0.25 gives -2, 0.3 gives floor(-1.74) = -2, and 1.0 gives 0.
            int xState = (int) (scaleX > 1 ? Math.ceil(Math.log(scaleX) / Math.log(2d)) : Math.floor(Math.log(scaleX) / Math.log(2d)));
            int yState = (int) (scaleY > 1 ? Math.ceil(Math.log(scaleY) / Math.log(2d)) : Math.floor(Math.log(scaleY) / Math.log(2d)));
            // In filter mode (API 27+, with a source that is not already linear F16), the region
            // is first copied unscaled into a linear RGBA_F16 bitmap. On an enlarging axis with 2
            // steps that bitmap is computeSize(w, dstW, 1, 2) = 2w wide. The crop is now applied,
            // so x and y reset to 0. The old ret moves into dst, where the loop can reuse or
            // recycle it.
            if (filter && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && !Api27Helper.isRgbaF16(src)) {
                int firstWidth = xState > 0 ? computeSize(width, dstW, 1, xState) : width;
                int firstHeight = yState > 0 ? computeSize(height, dstH, 1, yState) : height;
                Bitmap linear = Api27Helper.createBitmapCompat(firstWidth, firstHeight, src, true);
                Canvas canvas = new Canvas(linear);
                canvas.drawBitmap(ret, -x, -y, paint);
                recycleIntermediate = true;
                x = y = 0;
                dst = ret;
                ret = linear;
            }
            // rect is the region read from ret on each pass, and tmp is the region written in the
            // new bitmap. After each draw rect takes tmp's bounds, because the fresh content sits
            // at the top-left.
            Rect rect = new Rect(x, y, width, height);
            Rect tmp = new Rect();
            // 每一步按 2 倍缩放，逐步逼近目标尺寸
            while (xState != 0 || yState != 0) {
                // Each pass moves both counters one step toward zero. The pass that brings both to
                // zero is the last one.
                xState = xState < 0 ? xState + 1 : xState > 0 ? xState - 1 : xState;
                yState = yState < 0 ? yState + 1 : yState > 0 ? yState - 1 : yState;
                // Size of this step, worked through computeSize. For width 100 and dstW 400 (scale
                // 4, 2 steps), the first pass has 1 step left and gives 100 * 2^(2-1) = 200. The
                // second pass has 0 left and gives 400.
                int toX = computeSize(width, dstW, xState, (int) (scaleX > 1 ? Math.ceil(Math.log(scaleX) / Math.log(2d)) : Math.floor(Math.log(scaleX) / Math.log(2d))));
                int toY = computeSize(height, dstH, yState, (int) (scaleY > 1 ? Math.ceil(Math.log(scaleY) / Math.log(2d)) : Math.floor(Math.log(scaleY) / Math.log(2d))));
                tmp.set(0, 0, toX, toY);
                // Marks the final pass, whose output must be exactly dstW x dstH in the source's
                // colour space.
                boolean force = xState == 0 && yState == 0;
                boolean canReuseDst = dst != null && dst.getWidth() == dstW && dst.getHeight() == dstH;
                // A new destination is allocated when there is none, or when dst is still the
                // caller's src, which must never be drawn into. It is also allocated in filter
                // mode while dst is not linear F16, and on the final pass when dst is not already
                // target-sized or an intermediate is in use.
                if (dst == null || dst == src ||
                        (filter && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && !Api27Helper.isRgbaF16(dst))) ||
                        (force && (!canReuseDst || recycleIntermediate))) {
                    // The caller's src is never recycled here. Any other bitmap that is being
                    // replaced is freed.
                    if (dst != src && dst != null) {
                        dst.recycle();
                    }
                    // Allocation size: an axis that is still enlarging uses state 1 in filter mode
                    // and state 0 otherwise. State 0 gives the target size, so one target-sized
                    // buffer can hold every enlarging step, with only tmp's region used.
                    int destinationWidth = computeSize(width, dstW,  xState > 0 ? (recycleIntermediate ? 1 : 0) : xState, (int) (scaleX > 1 ? Math.ceil(Math.log(scaleX) / Math.log(2d)) : Math.floor(Math.log(scaleX) / Math.log(2d))));
                    int destinationHeight = computeSize(height, dstH, yState > 0 ? (recycleIntermediate ? 1 : 0) : yState, (int) (scaleY > 1 ? Math.ceil(Math.log(scaleY) / Math.log(2d)) : Math.floor(Math.log(scaleY) / Math.log(2d))));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        // The new bitmap takes src's config and colour space. It is linear F16
                        // only in filter mode and not on the final pass, so the result returns to
                        // the source's colour space.
                        dst = Api27Helper.createBitmapCompat(destinationWidth, destinationHeight, src, filter && !force);
                    } else {
                        dst = Bitmap.createBitmap(destinationWidth, destinationHeight, ret.getConfig());
                    }
                }
                Canvas canvas = new Canvas(dst);
                // Draws the current region of ret, scaled, into tmp and then swaps the bitmaps.
                // The new drawing becomes ret for the next pass, and the previous ret becomes dst,
                // ready to be reused or recycled.
                canvas.drawBitmap(ret, rect, tmp, paint);
                rect.set(tmp);
                Bitmap temp = ret;
                ret = dst;
                dst = temp;
            }
        }
        // After the last swap dst holds the spare bitmap, which is freed unless it is the caller's
        // src. ret holds the result.
        if (dst != src && dst != null) {
            dst.recycle();
        }
        return ret;
    }

    /**
     * These deprecated methods only forward to the Bitmap method named in their ReplaceWith.
     */
    @ReplaceWith(
            expression = "bitmap.getAllocationByteCount()"
    )
    @Deprecated
    public static int getAllocationByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    @ReplaceWith(
            expression = "bitmap.hasMipMap()"
    )
    @Deprecated
    public static boolean hasMipMap(Bitmap bitmap) {
        return bitmap.hasMipMap();
    }

    @ReplaceWith(
            expression = "bitmap.setHasMipMap(hasMipMap)"
    )
    @Deprecated
    public static void setHasMipMap(Bitmap bitmap, boolean hasMipMap) {
        bitmap.setHasMipMap(hasMipMap);
    }

    /**
     * Size of one axis at a given step. A count of 0 means the target itself. A positive remaining
     * count s gives start * 2^(statusEnd - s), which doubles toward the target. A negative s gives
     * endWithoutThis * 2^(-s - 1). For example, computeSize(100, 400, 1, 2) = 200 and
     * computeSize(600, 50, -3, -3) = 50 << 2 = 200.
     */
    @UiThread
    public static int computeSize(int start, int endWithoutThis, int fractionStatus, int statusEnd) {
        if (fractionStatus == 0) {
            return endWithoutThis;
        }
        if (fractionStatus > 0) {
            return start * (1 << (statusEnd - fractionStatus));
        } else {
            return endWithoutThis << ((-fractionStatus) - 1);
        }
    }

    @RequiresApi(27)
    public static class Api27Helper {

        /**
         * On API 31+ the copy keeps F16 precision when the hardware buffer is RGBA_FP16.
         * Otherwise, and on older versions, it uses ARGB_8888.
         */
        public static Bitmap copyIfHardware(Bitmap bitmap) {
            if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                return bitmap.copy(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Api31Helper.getHardwareConfig(bitmap) : Bitmap.Config.ARGB_8888, true
                );
            }
            return bitmap;
        }

        /**
         * The config and colour space come from the template bitmap. In filter mode, unless the
         * template is already linear extended sRGB, RGBA_F16 linear is used instead. A HARDWARE
         * config is swapped for a software one, because the new bitmap is drawn into through a
         * Canvas.
         */
        public static Bitmap createBitmapCompat(int width, int height, Bitmap bitmap, boolean filter) {
            Bitmap.Config config = bitmap.getConfig();
            ColorSpace cs = bitmap.getColorSpace();
            ColorSpace srgbLinearCs = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            if (filter && !bitmap.getColorSpace().equals(srgbLinearCs)) {
                config = Bitmap.Config.RGBA_F16;
                cs = srgbLinearCs;
            } else if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                config = Bitmap.Config.ARGB_8888;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    config = Api31Helper.getHardwareConfig(bitmap);
                }
            }
            return Bitmap.createBitmap(width, height, config, bitmap.hasAlpha(), cs);
        }

        /**
         * True only when the config is RGBA_F16 and the colour space is linear extended sRGB.
         * Either one alone is not enough to skip the linear intermediate.
         */
        public static boolean isRgbaF16(Bitmap bitmap) {
            ColorSpace srgbLinearCs = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            return bitmap.getConfig() == Bitmap.Config.RGBA_F16 && bitmap.getColorSpace().equals(srgbLinearCs);
        }
    }

    @RequiresApi(29)
    public static class Api29Helper {

        public static void setSrcBlendMode(Paint paint) {
            paint.setBlendMode(BlendMode.SRC);
        }
    }

    @RequiresApi(31)
    public static class Api31Helper {

        /**
         * RGBA_FP16 hardware buffers map to RGBA_F16. Every other format maps to ARGB_8888.
         */
        public static Bitmap.Config getHardwareConfig(Bitmap bitmap) {
            if (bitmap.getHardwareBuffer().getFormat() == HardwareBuffer.RGBA_FP16) {
                return Bitmap.Config.RGBA_F16;
            }
            return Bitmap.Config.ARGB_8888;
        }
    }
}
