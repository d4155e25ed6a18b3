package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The home tabs' indicator of the SGY home page: a line under the selected title that fades from
 * its start colour at the top to its end colour at the bottom (a soft highlight behind the
 * title's lower half).
 */
public class SGYTabPageIndicator extends LinePagerIndicator {
    private int startColor;
    private int endColor;
    private boolean gradient;

    public SGYTabPageIndicator(Context context) {
        super(context);
    }

    public void setLineHeight(int lineHeight) {
        super.setLineHeight(lineHeight);
    }

    public void setYOffset(int yOffset) {
        super.setYOffset(yOffset);
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.gradient = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient) {
            float bottom = getHeight() - getYOffset();
            float top = bottom - getLineHeight();
            getPaint().setShader(new LinearGradient(0, top, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);
    }
}
