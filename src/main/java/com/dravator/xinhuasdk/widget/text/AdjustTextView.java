/*
 * A single-line text view whose onMeasure shrinks the text size one pixel at a time until the text
 * fits the allowed width, but not below 8 sp. Each pass starts from baseTextSize, the size last
 * set through setTextSize, so more room grows the text back.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line label (a channel or tag name, a sign-in reward) whose text size shrinks, down to
 * 8 sp, until the text fits the width it is given; with room enough it keeps its own size.
 */
public class AdjustTextView extends AppCompatTextView {

    private float baseTextSize;
    private final float minTextSize;

    public AdjustTextView(Context context) {
        this(context, null);
    }

    public AdjustTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AdjustTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        setSingleLine();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Only public size changes reset the base; fitText calls super.setTextSize directly, so a
        // shrunk size never becomes the base.
        baseTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // With an UNSPECIFIED width, or no width left after padding, the size stays as it is.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            fitText(available);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void fitText(int available) {
        CharSequence text = getText();
        TextPaint paint = new TextPaint(getPaint());
        float size = baseTextSize;
        paint.setTextSize(size);
        // At density 3 the floor is 24 px: a 42 px text that is too wide tries 41, 40 and so on,
        // stopping at the first size that fits or at 24, even if the text still overflows.
        while (size > minTextSize && paint.measureText(text, 0, text.length()) > available) {
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
