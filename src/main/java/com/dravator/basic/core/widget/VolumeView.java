/*
 * Draws three vertical bars whose tops move up and down to imitate a live volume meter. Each
 * onDraw steps every bar's level and, while animating is true, schedules the next frame 30 ms
 * later. The animation therefore runs by repeated invalidation: stopAnimation ends it after the
 * current frame, and startAnimation restarts it. Bar sizes come from onSizeChanged, so nothing
 * visible is drawn before the view has been measured.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.basic.core.R;

public class VolumeView extends View {

    public int gap = 5;

    /**
     * Each level is the bar's top as a fraction of the view height, so a larger level draws a
     * shorter bar; e.g. 0.8 leaves a bar 20% of the height tall.
     */
    public double[] levels = {0.5, 0.1, 0.8};
    /**
     * Per-bar direction: true moves the top down by 0.05 per frame, false moves it up.
     */
    public boolean[] rising = {true, false, true};

    public int width, height;
    public int barCount;
    public int barWidth;

    public int color;
    public Paint paint;
    public LinearGradient gradient;
    public double volume;

    /**
     * Starts true, so the first onDraw already schedules the next frame.
     */
    public boolean animating = true;


    public VolumeView(Context context) {
        this(context, null);
        init();
    }

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.VolumeView);
        // Defaults to white and feeds the gradient in onSizeChanged, whose shader then fills the
        // bars.
        color = attributesArray.getColor(R.styleable.VolumeView_rect_color, context.getResources().getColor(R.color.white));
        attributesArray.recycle();
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStyle(Paint.Style.FILL);
        barCount = 3;
    }
    public void startAnimation() {
        animating = true;
        postInvalidateDelayed(50);//50毫秒后重绘
    }
    public void stopAnimation() {
        animating = false;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制音量条
        for (int i = 0; i < barCount; i++) {
            double level = levels[i];
            // 改变音量等级，模拟音量波动
            if (rising[i]) {
                if (level < 0.9) {
                    rising[i] = true;
                    levels[i] = level + 0.05;
                } else {
                    rising[i] = false;
                    levels[i] = level - 0.05;
                }
            } else {
                if (level > 0.2) {
                    rising[i] = false;
                    levels[i] = level - 0.05;
                } else {
                    rising[i] = true;
                    levels[i] = level + 0.05;
                }
            }
            // Example: height 100 and level 0.55 put the top at y=55, so the rectangle spans 55 to
            // 100.
            float barHeight = (float) (height * levels[i]);
            // Bars start at 20% of the width, each barWidth wide, with a gap on the left; e.g.
            // width 200 and barWidth 60 give bar 0 from x=45 to x=100.
            canvas.drawRect((float) (width * 0.4 / 2.0 + barWidth * i + gap),
                    barHeight,
                    (float) (width * 0.4 / 2.0 + barWidth * (i + 1)),
                    (float) height,
                    paint);
            levels[i] += 0.01;
        }
        if (animating) {
            // Keeps the loop going; once animating is false no further redraw is requested here.
            postInvalidateDelayed(30);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // Example: width 200 with three bars gives (int)(0.9 * 200 / 3) = 60.
        barWidth = (int) (0.9 * width / barCount);
        // Both gradient stops use the same color, so the bars are filled with that solid color,
        // and the shader replaces the white paint color.
        gradient = new LinearGradient(0, 0, barWidth, height, color, color, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }
}
