/*
 * Draws a remote image inline in text, with a transparent square standing in until Glide delivers
 * the bitmap. getSize and draw both take their geometry from getDrawable, which starts the single
 * load on first call. The load callback stores the scaled drawable and sets the view's text again
 * so layout reruns.
 */
package cn.eltetor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * An image in a text (a gift's picture in a live comment): the picture at url, loaded once, drawn
 * at the text's line height; until it arrives the span takes that space empty. When it arrives the
 * text view is given its text again so the picture shows.
 */
public class UrlImageSpan extends ImageSpan {

    private final String url;
    private final TextView textView;
    private Drawable loaded;
    /**
     * Set when the request starts and never reset, so Glide is asked at most once per span even
     * though layout calls getDrawable repeatedly.
     */
    private boolean loading;

    public UrlImageSpan(String url, TextView textView) {
        super(new ColorDrawable(Color.TRANSPARENT));
        this.url = url;
        this.textView = textView;
    }

    /**
     * At least 1, so the placeholder keeps nonzero bounds when the view reports a line height of
     * 0.
     */
    private int size() {
        return Math.max(1, textView.getLineHeight());
    }

    /**
     * Puts the drawable's whole height above the baseline (ascent = -height, descent 0) and
     * returns its width as the advance.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (fm != null) {
            fm.ascent = -d.getBounds().bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return d.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        // Aligns the drawable's bottom with the line bottom; the descent lift applies only to a
        // baseline-aligned span.
        int transY = bottom - d.getBounds().bottom;
        if (getVerticalAlignment() == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        if (loaded != null) {
            return loaded;
        }
        Drawable empty = super.getDrawable();
        empty.setBounds(0, 0, size(), size());
        if (!loading && url != null && !url.isEmpty()) {
            loading = true;
            Glide.with(textView.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), resource);
                    int height = size();
                    // Keeps the aspect ratio at line height: a 120 by 60 bitmap on a 40-pixel line
                    // becomes 80 by 40, and a zero height falls back to a square.
                    int width = resource.getHeight() == 0 ? height : resource.getWidth() * height / resource.getHeight();
                    drawable.setBounds(0, 0, width, height);
                    loaded = drawable;
                    // Setting the same text makes the view lay out and draw again, and getSize and
                    // draw then find loaded.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        return empty;
    }
}
