/*
 * Draws a circular or arc-shaped progress indicator with a centered value text, an optional unit
 * to its right and an optional hint beneath it. Attributes read in readAttributes fill the fields,
 * and initPaints turns them into paints. The arc bounds, radius and center are computed only in
 * onSizeChanged, and onDraw paints text, then the background and progress arcs, then the optional
 * dot at the start angle. Callers feed it through chained setters; progress is kept as the ratio
 * progressRatio, and the value text is formatted separately by setValueText, so the two are
 * independent.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

import java.text.DecimalFormat;

public class CircleProgressView extends View {
    public RectF arcBounds;
    public Point center;
    public float radius;
    public float arcRadius;
    public float bgCircleWidth;
    public int bgCircleColor;
    public int progressColor;
    public float progressWidth;
    public TextPaint valuePaint; // 进度值
    public TextPaint hintPaint; // 提示文字
    public TextPaint unitPaint; // 单位(%, ℃...)
    public Paint progressPaint; // 进度画笔
    public Paint bgPaint; // 背景画笔
    public Paint smallCirclePaint; // 小圆画笔
    public SweepGradient gradientShader;

    //  进度画笔设置
    public boolean antiAlias; // 抗锯齿
    public boolean gradientEnabled;
    public int gradientResId;
    /**
     * Used only when a sweep gradient is built; a cp_gradient array resource replaces these three
     * defaults.
     */
    public int[] gradientColors = new int[]{Color.BLACK, Color.GRAY, Color.BLUE};
    public int smallCircleColor; // 小圆颜色
    public float smallCircleWidth; // 小圆宽度
    /**
     * Fraction of sweepAngle that the progress arc covers; for example, progress 25 with maxValue
     * 100 gives 0.25, or 90 degrees of a 360-degree sweep.
     */
    public float progressRatio; // 进度比率

    // 进度值设置
    public String text; // 进度
    public CharSequence hint; // 提示
    public CharSequence unit; // 单位
    public float maxValue;
    public float startAngle; // 起始角度
    public float sweepAngle; // 扫描角度
    public float valueSize; //  进度值 Text 大小
    public float hintSize; //  Hint Text 大小
    public float unitSize; //  Unit Text 大小
    public int valueColor; //  进度值 Text 颜色
    public int hintColor; //  Hint 颜色
    public int unitColor; //  Unit 颜色
    /**
     * Number of decimal places setValueText formats with; the attribute default is 2.
     */
    public int digit; // 进度值默认保留位数

    // 阴影的属性集合
    public int shadowColor;
    public boolean shadowShown;
    public float shadowSize;
    public boolean smallCircleEnabled;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        // With a software layer, the shadow layer that drawProgress sets on the stroke paint is
        // rendered even on hardware-accelerated windows.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        progressRatio = 0;
        text = "";
        center = new Point();
        arcBounds = new RectF();
        // Attributes must be read before initPaints, which copies colors, widths and sizes from
        // the fields into the paints.
        readAttributes(attrs, context);
        initPaints();
    }


    public final void readAttributes(AttributeSet attrs, Context context) {
        // The typed array is recycled at the end of this method, so every attribute has to be read
        // before that point.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        antiAlias = ta.getBoolean(R.styleable.CircleProgressView_cp_antiAlias, false);
        smallCircleEnabled = ta.getBoolean(R.styleable.CircleProgressView_cp_smallCirEnable, false);
        digit = ta.getInt(R.styleable.CircleProgressView_cp_digit, 2);
        bgCircleColor = ta.getColor(R.styleable.CircleProgressView_cp_mBgCirColor, Color.GRAY);
        bgCircleWidth = ta.getDimension(R.styleable.CircleProgressView_cp_mBgCirWidth, 14);
        progressColor = ta.getColor(R.styleable.CircleProgressView_cp_mCirColor, Color.YELLOW);
        progressWidth = ta.getDimension(R.styleable.CircleProgressView_cp_mCirWidth, 15);
        smallCircleColor = ta.getColor(R.styleable.CircleProgressView_cp_smallCirColor, Color.WHITE);
        smallCircleWidth = ta.getDimension(R.styleable.CircleProgressView_cp_smallCirWidth, 7);

        float progress = ta.getFloat(R.styleable.CircleProgressView_cp_progressValue, 0);
        maxValue = ta.getFloat(R.styleable.CircleProgressView_cp_maxValue, 100);
        startAngle = ta.getFloat(R.styleable.CircleProgressView_cp_startAngle, 270);
        sweepAngle = ta.getFloat(R.styleable.CircleProgressView_cp_sweepAngle, 360);
        valueSize = ta.getDimension(R.styleable.CircleProgressView_cp_valueSize, 15);
        valueColor = ta.getColor(R.styleable.CircleProgressView_cp_valueColor, Color.BLACK);
        hint = ta.getString(R.styleable.CircleProgressView_cp_hint);
        hintSize = ta.getDimension(R.styleable.CircleProgressView_cp_hintSize, 10);
        hintColor = ta.getColor(R.styleable.CircleProgressView_cp_hintColor, Color.GRAY);
        unit = ta.getString(R.styleable.CircleProgressView_cp_unit);
        unitSize = ta.getDimension(R.styleable.CircleProgressView_cp_unitSize, 8);
        unitColor = ta.getColor(R.styleable.CircleProgressView_cp_unitColor, Color.GRAY);
        shadowColor = ta.getColor(R.styleable.CircleProgressView_cp_shadowColor, Color.BLACK);
        shadowShown = ta.getBoolean(R.styleable.CircleProgressView_cp_shadowShow, false);
        shadowSize = ta.getFloat(R.styleable.CircleProgressView_cp_shadowSize, 10);
        gradientEnabled = ta.getBoolean(R.styleable.CircleProgressView_cp_isGradient, false);
        gradientResId = ta.getResourceId(R.styleable.CircleProgressView_cp_gradient, 0);
        // A resource id of 0 means no array was given, and the default gradient colors stay in
        // place.
        if (gradientResId != 0) {
            gradientColors = getResources().getIntArray(gradientResId);
        }

        // With maxValue 0 the ratio stays at the 0 set in init.
        if (maxValue != 0) {
            progressRatio = progress / maxValue;
        }
        ta.recycle();
    }

    public final void initPaints() {
        // 进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAlias);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        // 背景画笔
        bgPaint = new Paint();
        bgPaint.setAntiAlias(antiAlias);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(bgCircleWidth);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(bgCircleColor);
        // 小圆画笔
        smallCirclePaint = new Paint();
        smallCirclePaint.setAntiAlias(antiAlias);
        smallCirclePaint.setStyle(Paint.Style.FILL);
        smallCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        smallCirclePaint.setColor(smallCircleColor);
        // 进度值画笔
        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Hint 画笔
        hintPaint = new TextPaint();
        hintPaint.setAntiAlias(antiAlias);
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(hintColor);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        // 单位画笔
        unitPaint = new TextPaint();
        unitPaint.setAntiAlias(antiAlias);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Paint.Align.LEFT); // 左对齐
    }

    /**
     * Text is drawn before the arcs, so where they overlap, the arcs paint over the text.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
        drawProgress(canvas);
        if (smallCircleEnabled) {
            drawSmallCircle(canvas);
        }
    }


    /**
     * Shifts the baseline by half of ascent plus descent so the value text is vertically centered
     * on center.y. text stays empty until setValueText is called.
     */
    public final void drawText(Canvas canvas) {
        // 计算画笔画的value
        float valueBaseLine = center.y - ((valuePaint.descent() + valuePaint.ascent()) / 2);
        // 绘制进度value
        canvas.drawText(text, center.x, valueBaseLine, valuePaint);
        // 绘制单位unit
        if (!TextUtils.isEmpty(unit)) {
            // unitPaint is left-aligned, so the unit starts at the right edge of the centered
            // value text; for example, with value text 40 pixels wide it starts at center.x + 20.
            canvas.drawText(unit.toString(), center.x + valuePaint.measureText(text) / 2, valueBaseLine, unitPaint);
        }
        // 绘制进度hint
        if (!TextUtils.isEmpty(hint)) {
            // Because ascent is negative, subtracting it moves the hint down by about one line of
            // hint text, placing it just under the value baseline, with 3 extra pixels of gap.
            canvas.drawText(hint.toString(), center.x, valueBaseLine - hintPaint.ascent() + 3, hintPaint);
        }
    }


    public final void drawProgress(Canvas canvas) {
        canvas.save();
        // The shadow is added only to progressPaint; the background arc is drawn without it.
        if (shadowShown) {
            progressPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        }
        // The background arc always spans the full sweepAngle, and the progress arc spans
        // sweepAngle times progressRatio from the same start; for example, ratio 0.5 with sweep
        // 270 draws 135 degrees.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, bgPaint);
        canvas.drawArc(arcBounds, startAngle, (sweepAngle) * progressRatio, false, progressPaint);
        canvas.restore();
    }

    public final void drawSmallCircle(Canvas canvas) {
        float x;
        float y;
        // Finds the point on a circle of radius arcRadius at startAngle, measured clockwise from
        // the positive x axis as Canvas.drawArc does, split into four quadrants. For the default
        // 270, the last branch gives x = center.x and y = center.y - arcRadius, the top of the
        // circle.
        if (0 <= startAngle && startAngle < 90) {
            x = (float) (center.x + arcRadius * Math.sin(((90 - startAngle) * Math.PI) / 180));
            y = (float) (center.y + arcRadius * Math.cos(((90 - startAngle) * Math.PI) / 180));
        } else if (90 <= startAngle && startAngle < 180) {
            x = (float) (center.x - arcRadius * Math.cos(((180 - startAngle) * Math.PI) / 180));
            y = (float) (center.y + arcRadius * Math.sin(((180 - startAngle) * Math.PI) / 180));
        } else if (180 <= startAngle && startAngle < 270) {
            x = (float) (center.x - arcRadius * Math.sin(((270 - startAngle) * Math.PI) / 180));
            y = (float) (center.y - arcRadius * Math.cos(((270 - startAngle) * Math.PI) / 180));
        } else {
            x = (float) (center.x + arcRadius * Math.sin(((startAngle - 270) * Math.PI) / 180));
            y = (float) (center.y - arcRadius * Math.cos(((startAngle - 270) * Math.PI) / 180));
        }
        // The dot's diameter equals smallCircleWidth.
        canvas.drawCircle(x, y, smallCircleWidth / 2 + 0, smallCirclePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The center ignores padding; only the diameter below subtracts it.
        center.x = w / 2;
        center.y = h / 2;
        // The wider of the two strokes is reserved on each side, so neither arc is clipped by the
        // view edge.
        float rectStroke = Math.max(progressWidth, bgCircleWidth);
        float diameter = Math.min(w - getPaddingLeft() - getPaddingRight() - rectStroke * 2,
                h - getPaddingBottom() - getPaddingTop() - rectStroke * 2); // 直径取宽高中较小值
        radius = diameter / 2; // 半径
        // Strokes are centered on the path, so the arc path sits half a stroke outside radius. For
        // example, a 200 by 200 view with no padding and strokes 15 and 14 gives diameter 170,
        // radius 85, arcRadius 92.5 and bounds from 7.5 to 192.5, and the stroke reaches exactly 0
        // and 200.
        arcRadius = radius + rectStroke / 2;
        arcBounds.left = center.x - radius - rectStroke / 2; // 左上角x
        arcBounds.top = center.y - radius - rectStroke / 2; // 左上角y
        arcBounds.right = center.x + radius + rectStroke / 2; // 右下角x
        arcBounds.bottom = center.y + radius + rectStroke / 2; // 右下角y
        // The gradient depends on the center, so it is rebuilt whenever the size changes.
        if (gradientEnabled) {
            updateGradient();
        }
    }

    public final void updateGradient() {
        // A null positions array spreads the colors evenly around the full circle, starting from
        // the positive x axis.
        gradientShader = new SweepGradient(center.x, center.y, gradientColors, null);
        progressPaint.setShader(gradientShader);
    }

    public final String formatNumber(double value, int scale) {
        // Builds the pattern "0", followed by "." and one "0" per decimal place; for example,
        // scale 2 gives "0.00", and 3.14159 formats as "3.14".
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        String pattern = "0";
        if (scale == 0) {
            return new DecimalFormat("0").format(value);
        } else {
            for (int i = 0; i < scale; i++) {
                if (i == 0) {
                    pattern += ".";
                }
                pattern += "0";
            }
            return new DecimalFormat(pattern).format(value);
        }
    }

    /**
     * 设置进度值的小数点位数
     */
    public CircleProgressView setDigit(int digit) {
        // Affects only later setValueText calls; text that is already stored is redrawn unchanged.
        this.digit = digit;
        invalidate();
        return this;
    }

    /**
     * 设置渐变颜色
     */
    public CircleProgressView setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        // The shader is installed at once and uses the current center, which is (0, 0) until the
        // first onSizeChanged.
        updateGradient();
        return this;
    }

    /**
     * 设置是否为渐变效果
     *
     * @param gradient 是否为渐变效果
     */
    public CircleProgressView setGradient(boolean gradient) {
        // Only the flag changes here; the gradient shader is built on the next onSizeChanged or
        // setGradientColors call.
        this.gradientEnabled = gradient;
        invalidate();
        return this;
    }

    /**
     * 设置最大值
     */
    public CircleProgressView setMaxValue(float maxValue) {
        // The stored progressRatio is not recomputed; the new maximum applies from the next
        // setProgress call.
        this.maxValue = maxValue;
        return this;
    }

    /**
     * 设置当前进度
     */
    public CircleProgressView setProgress(float progress) {
        // Converts the progress to a fraction of maxValue; values above maxValue make the progress
        // arc longer than sweepAngle.
        this.progressRatio = progress / maxValue;
        invalidate();
        return this;
    }

    /**
     * 设置进度是否开启阴影
     */
    public CircleProgressView setShadowShown(boolean shown) {
        shadowShown = shown;
        invalidate();
        return this;
    }

    /**
     * 设置小点是否开启
     */
    public CircleProgressView setSmallCircleEnabled(boolean enabled) {
        smallCircleEnabled = enabled;
        invalidate();
        return this;
    }

    /**
     * 设置进度值
     */
    public CircleProgressView setValueText(float value) {
        // The value is formatted with the digit setting at the time of this call, and the result
        // is stored in text for drawText.
        this.text = formatNumber(value, digit);
        invalidate();
        return this;
    }

}
