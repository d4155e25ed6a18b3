/*
 * MagicIndicator whose fading-edge strengths and solid color come from public fields instead of
 * View's defaults. View reads getLeftFadingEdgeStrength, getRightFadingEdgeStrength and
 * getSolidColor when it draws fading edges, so the fields control how the edges fade.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicator2 extends MagicIndicator {

    /**
     * Defaults of 1 give full-strength fades on both edges; the setters do not invalidate, so new
     * values appear on the next redraw.
     */
    public float leftFadingEdgeStrength = 1f;
    public float rightFadingEdgeStrength = 1f;
    public int solidColor = Color.TRANSPARENT;

    public MagicIndicator2(Context context) {
        super(context);
    }

    public MagicIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        return leftFadingEdgeStrength;
    }

    public void setLeftFadingEdgeStrength(float leftFadingEdgeStrength) {
        this.leftFadingEdgeStrength = leftFadingEdgeStrength;
    }

    @Override
    public float getRightFadingEdgeStrength() {
        return rightFadingEdgeStrength;
    }

    public void setRightFadingEdgeStrength(float rightFadingEdgeStrength) {
        this.rightFadingEdgeStrength = rightFadingEdgeStrength;
    }

    @Override
    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
    }

}
