/*
 * Draws a short text as a tag on a rounded, coloured box, sized by a Builder whose defaults come
 * from the display metrics. getSize reports the tag width plus paddingRight. When the box is
 * taller than the surrounding text, getSize also widens the line's metrics so the box fits. draw
 * then centres the box on the middle of the line's text and centres the tag text inside the box.
 * Both methods use bgWidth, so the reserved width and the painted width agree.
 */
package cn.eltetor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;

/**
 * A text tag drawn on a rounded background, centred on the line's text: the background is
 * bgHeight high, the text sits xOffset in from its sides (moved down by yOffset), and paddingRight
 * is left free after it.
 */
public class CenterAlignImageSpan extends ReplacementSpan {
    public final String text;
    public final float textSize;
    public final int textColor;
    public final int xOffset;
    public final int yOffset;
    public final int bgColor;
    public final int bgHeight;
    public final float bgRadius;
    public final int paddingRight;
    /**
     * The span's own paint, separate from the line's. Its text size is set once in the
     * constructor, and draw switches its colour between the box and the text.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CenterAlignImageSpan(Builder builder) {
        // Null text becomes empty, which gives a tag 2 × xOffset wide with no text.
        this.text = builder.text == null ? "" : builder.text;
        this.textSize = builder.textSize;
        this.textColor = builder.textColor;
        this.xOffset = builder.xOffset;
        this.yOffset = builder.yOffset;
        this.bgColor = builder.bgColor;
        this.bgHeight = builder.bgHeight;
        this.bgRadius = builder.bgRadius;
        this.paddingRight = builder.paddingRight;
        paint.setTextSize(textSize);
    }

    public int bgWidth() {
        // Example: text measuring 30.4 px with xOffset 8 gives 30 + 16 = 46 px.
        return Math.round(paint.measureText(text)) + 2 * xOffset;
    }

    @Override
    public int getSize(Paint textPaint, CharSequence chars, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            Paint.FontMetricsInt lineMetrics = textPaint.getFontMetricsInt();
            int lineHeight = lineMetrics.descent - lineMetrics.ascent;
            // Example: a text ascent of -16 and descent of 4 (height 20) with bgHeight 25 give
            // extra 2. Ascent and top become -18, and descent and bottom become 4 + 3 = 7, so the
            // odd pixel goes below.
            if (bgHeight > lineHeight) {
                // the tag is higher than the text: grow the line evenly above and below
                int extra = (bgHeight - lineHeight) / 2;
                fm.ascent = fm.top = lineMetrics.ascent - extra;
                fm.descent = fm.bottom = lineMetrics.descent + (bgHeight - lineHeight - extra);
            } else {
                // Otherwise the line keeps the text paint's own metrics.
                fm.ascent = lineMetrics.ascent;
                fm.descent = lineMetrics.descent;
                fm.top = lineMetrics.top;
                fm.bottom = lineMetrics.bottom;
            }
        }
        // paddingRight is reserved, but draw paints nothing in it, which leaves a gap after the
        // tag.
        return bgWidth() + paddingRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence chars, int start, int end, float x, int top, int y, int bottom,
                     Paint textPaint) {
        Paint.FontMetricsInt lineMetrics = textPaint.getFontMetricsInt();
        // centre of the line's text around its baseline y
        float centerY = y + (lineMetrics.ascent + lineMetrics.descent) / 2f;
        // The box is centred on the text itself, not on the given top and bottom.
        RectF bg = new RectF(x, centerY - bgHeight / 2f, x + bgWidth(), centerY + bgHeight / 2f);
        paint.setColor(bgColor);
        canvas.drawRoundRect(bg, bgRadius, bgRadius, paint);
        paint.setColor(textColor);
        Paint.FontMetrics tagMetrics = paint.getFontMetrics();
        // Centres the tag text vertically in the box; yOffset then moves it down, and a negative
        // value moves it up.
        float baseline = bg.centerY() - (tagMetrics.ascent + tagMetrics.descent) / 2f + yOffset;
        canvas.drawText(text, x + xOffset, baseline, paint);
    }

    public static class Builder {
        public final DisplayMetrics displayMetrics;
        public String text;
        public float textSize;
        public int textColor;
        public int xOffset;
        public int yOffset;
        public int bgColor;
        public int bgHeight;
        public float bgRadius;
        public int paddingRight;

        /** Sizes that aren't set default to the usual tag: 10sp text, 16dp high, 4dp sides. */
        public Builder(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
            // The text size follows sp, so it scales with the user's font setting. The dp sizes
            // are rounded to whole pixels: density 2 gives 32 px high and 8 px sides. Colours left
            // unset stay 0, which Android draws as fully transparent.
            this.textSize = 10 * displayMetrics.scaledDensity;
            this.bgHeight = Math.round(16 * displayMetrics.density);
            this.xOffset = Math.round(4 * displayMetrics.density);
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setXOffset(int xOffset) {
            this.xOffset = xOffset;
            return this;
        }

        public Builder setYOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setBgHeight(int bgHeight) {
            this.bgHeight = bgHeight;
            return this;
        }

        public Builder setBgRadius(float bgRadius) {
            this.bgRadius = bgRadius;
            return this;
        }

        public Builder setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public CenterAlignImageSpan build() {
            return new CenterAlignImageSpan(this);
        }
    }
}
