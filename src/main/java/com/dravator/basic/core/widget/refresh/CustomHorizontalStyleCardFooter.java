/*
 * Draws the end-of-list footer for a horizontally scrolling SmoothRefreshLayout card row: a
 * centred 36dp column with a label stacked above a double-arrow icon. While the user drags, onMove
 * swaps the label and turns the arrow 180 degrees as the offset crosses the footer height in
 * either direction. onReset puts both back. The remaining callbacks are empty, so the footer
 * reacts only to movement and reset.
 */
package com.dravator.basic.core.widget.refresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.DensityUtils3;
import androidx.annotation.NonNull;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

import com.dravator.basic.core.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class CustomHorizontalStyleCardFooter extends RelativeLayout implements IRefreshView {

    /**
     * Shown until the drag passes the footer height, and restored on reset or when the drag falls
     * back.
     */
    public static final String LABEL_DEFAULT = "左滑查看全部";
    public static final String LABEL_EXPANDED = "松开查看全部";

    public ImageView arrow;

    public TextView label;

    public CustomHorizontalStyleCardFooter(Context context) {
        super(context);

        initViews(context);
    }

    public final void initViews(Context context) {
        LinearLayout horizontalLayout = new LinearLayout(context);
        horizontalLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Vertical despite the variable name, so the label sits above the arrow.
        horizontalLayout.setOrientation(LinearLayout.VERTICAL);
        horizontalLayout.setDividerPadding(DensityUtils3.dp(4));
        horizontalLayout.setPadding(DensityUtils3.dp(4), 0, 0, 0);

        label = new TextView(context);
        // Negative 2dp spacing packs the stacked characters closer.
        label.setLineSpacing(-DensityUtils3.dp(2), 1);
        label.setText(LABEL_DEFAULT);
        // One em within a 12dp width wraps the text one character per line, so the label reads top
        // to bottom.
        label.setEms(1);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        label.setTextColor(ContextCompat.getColor(context, R.color.black_40));
        label.setIncludeFontPadding(false);
        RelativeLayout.LayoutParams labelLp = new RelativeLayout.LayoutParams(DensityUtils3.dp(12), ViewGroup.LayoutParams.WRAP_CONTENT);
        horizontalLayout.addView(label, labelLp);

        arrow = new ImageView(context);
        arrow.setScaleType(ImageView.ScaleType.FIT_CENTER);
        arrow.setImageResource(R.drawable.ic_two_arrow_left);
        RelativeLayout.LayoutParams arrowLp = new RelativeLayout.LayoutParams(DensityUtils3.dp(12), ViewGroup.LayoutParams.WRAP_CONTENT);
        horizontalLayout.addView(arrow, arrowLp);

        LayoutParams lp = new LayoutParams(DensityUtils3.dp(36), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(horizontalLayout, lp);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onReset(SmoothRefreshLayout frame) {
        // Returns the arrow to its unrotated state so the next drag starts from the default look.
        arrow.clearAnimation();
        arrow.setRotation(0);
        label.setText(LABEL_DEFAULT);
    }

    @Override
    public void onPrepare(SmoothRefreshLayout frame, IIndicator indicator) {

    }

    @Override
    public void onMove(SmoothRefreshLayout frame, byte touchMode, IIndicator indicator) {
        int offsetToExpand = indicator.getFooterHeight();
        int currentPos = indicator.getCurrentPos();
        int lastPos = indicator.getLastPos();
        // Crossing test on the previous and current positions. With a footer height of 100,
        // lastPos 105 and currentPos 95 means the drag has just fallen back below the threshold.
        if (currentPos < offsetToExpand && lastPos >= offsetToExpand) {
            if (indicator.isRefreshing() && touchMode == 2) {
                label.setText(LABEL_DEFAULT);
                arrow.animate().rotation(0);
            }
        } else if (currentPos > offsetToExpand && lastPos <= offsetToExpand) {
            if (indicator.isRefreshing() && touchMode == 2) {
                label.setText(LABEL_EXPANDED);
                arrow.animate().rotation(180);
            }
        }
    }

    @Override
    public void onRelease(SmoothRefreshLayout frame, byte touchMode, IIndicator indicator) {
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame, IIndicator indicator) {

    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame) {
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful) {

    }
}
