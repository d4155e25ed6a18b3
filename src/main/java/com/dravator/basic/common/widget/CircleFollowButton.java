package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round follow button beside a vertical video's author head: a red circle with a white "+"
 * while not followed. onFollowed() turns the "+" into a tick and then hides the button, as a
 * followed author shows none; reset() brings the "+" back.
 */
public class CircleFollowButton extends View {

    private static final long HIDE_DELAY = 600L;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean followed;
    private final Runnable hideRunnable = () -> setVisibility(GONE);

    public CircleFollowButton(Context context) {
        this(context, null);
    }

    public CircleFollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(Color.parseColor("#D81E06"));
        markPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        canvas.drawCircle(cx, cy, r, circlePaint);
        markPaint.setStrokeWidth(r / 5f);
        float arm = r / 2f;
        if (followed) {
            canvas.drawLine(cx - arm, cy, cx - arm / 4f, cy + arm * 0.7f, markPaint);
            canvas.drawLine(cx - arm / 4f, cy + arm * 0.7f, cx + arm, cy - arm * 0.6f, markPaint);
        } else {
            canvas.drawLine(cx - arm, cy, cx + arm, cy, markPaint);
            canvas.drawLine(cx, cy - arm, cx, cy + arm, markPaint);
        }
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * Shows the tick, then hides the button.
     */
    public void onFollowed() {
        followed = true;
        invalidate();
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, HIDE_DELAY);
    }

    /**
     * Back to the "+" of an author not followed.
     */
    public void reset() {
        removeCallbacks(hideRunnable);
        followed = false;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
