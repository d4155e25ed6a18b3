/*
 * Shows its background and all children in grayscale. A paint carries a colour-matrix filter with
 * zero saturation. Both draw and dispatchDraw render into an offscreen layer that is composited
 * back through that paint on restore.
 */
package com.dravator.basic.core.widget.solemn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SolemnFrameLayout extends FrameLayout {

    //绘制使用
    public final Paint grayscalePaint = new Paint();

    public SolemnFrameLayout(@NonNull Context context) {
        this(context,null);
    }

    public SolemnFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors chain here, so the filter is set however the view is created.
     */
    public SolemnFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        ColorMatrix grayscaleColorMatrix = new ColorMatrix();
        // Zero saturation drops all colour and keeps only brightness.
        grayscaleColorMatrix.setSaturation(0);
        ColorMatrixColorFilter grayscaleColorMatrixFilter = new ColorMatrixColorFilter(grayscaleColorMatrix);
        //设置灰度化绘画器
        grayscalePaint.setColorFilter(grayscaleColorMatrixFilter);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        //重写dispatchDraw方法 因为所有子view是在这个方法中绘制的
        //在绘制的时候 使用灰度化的画笔修改画布
        canvas.saveLayer(null, grayscalePaint);
        super.dispatchDraw(canvas);
        //恢复画布
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        //重写draw方法 因为设置背景是在这个方法中绘制的
        //在绘制的时候 使用灰度化的画笔修改画布
        canvas.saveLayer(null, grayscalePaint);
        // View.draw itself calls dispatchDraw, so children pass through two nested gray layers;
        // graying already-gray pixels leaves them unchanged.
        super.draw(canvas);
        //恢复画布
        canvas.restore();
    }
}
