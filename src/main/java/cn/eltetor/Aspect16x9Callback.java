/*
 * Redraws a loaded bitmap into a new one as wide as the source and width × 9 / 16 tall, then
 * passes it, or null when nothing loaded, with the held host and 0 to CoverHolder.deliverBitmap.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

// Centers the loaded bitmap vertically in a 16:9 frame of the same width before handing it on.
public final class Aspect16x9Callback implements ImageCallback {

    public final CoverHolder host;

    public Aspect16x9Callback(CoverHolder host) {
        this.host = host;
    }

    @Override
    public final void onBitmapLoaded(@Nullable Bitmap bitmap) {
        int type = CoverHolder.TYPE;
        Bitmap framed = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            float f = width;
            int height = bitmap.getHeight();
            float f2 = 9.0f;
            // Adding 0.5 before the int cast rounds to nearest, so a width of 1000 gives 562.5 and
            // then 563.
            int targetHeight = (int) (((f * f2) / 16.0f) + 0.5f);
            // When the source is taller than the frame this offset is negative, so the source's
            // top starts above the canvas and both ends are cut off.
            float f3 = (targetHeight - height) / 2.0f;
            RectF rectF = new RectF(0.0f, f3, f, height + f3);
            Bitmap.Config config = bitmap.getConfig();
            framed = Bitmap.createBitmap(width, targetHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
            new Canvas(framed).drawBitmap(bitmap, null, rectF, null);
        }
        CoverHolder.deliverBitmap(this.host, framed, 0);
    }
}
