/*
 * Image span for styled text that reserves the image's width plus extraWidth pixels and draws the
 * image centred on the text line. getSize measures through a weakly cached drawable, while draw
 * fetches the drawable again through getDrawable.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class DrawableImageSpan extends ImageSpan {
    public int extraWidth;
    public WeakReference<Drawable> cachedDrawable;

    public DrawableImageSpan(Context context, int resourceId, int extraWidth) {
        super(context, resourceId);
        this.extraWidth = extraWidth;
    }

    /** No space after the image. */
    public DrawableImageSpan(Drawable drawable) {
        this(drawable, 0);
    }

    public DrawableImageSpan(Drawable drawable, int extraWidth) {
        super(drawable);
        this.extraWidth = extraWidth;
    }


    /**
     * Returns the weakly held drawable, fetching and caching it again when nothing is cached yet
     * or the earlier one was garbage-collected.
     */
    public final Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = cachedDrawable;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            cachedDrawable = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {

        // The font metrics are left unchanged, so the image never alters the line height; for
        // example, a 24px-wide image with extraWidth 8 reserves 32px.
        return getCachedDrawable().getIntrinsicWidth() + extraWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line
        int transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
