package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image used as a button: drawn dimmed while pressed, so a tap shows without a separate pressed
 * picture.
 */
public class PImageView extends AppCompatImageView {
    private static final float PRESSED_ALPHA = 0.6f;

    public PImageView(Context context) {
        super(context);
    }

    public PImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? PRESSED_ALPHA : 1f);
    }
}
