/*
 * Provides a narrow footer for a SmoothRefreshLayout that stacks a vertical hint above an arrow
 * and flips both when the pull position crosses the footer's own height. The constructor calls
 * initView once to build the views, and the public hintText and arrowIcon fields are the state the
 * callbacks change. While the status is 2, onMove switches to hintRelease and turns the arrow to
 * 180 degrees when the position rises past the threshold, and goes back to hintLeftSlide at 0
 * degrees when it falls back to it. onReset restores the starting state, and the other lifecycle
 * callbacks do nothing.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gx.city.DensityUtil;
import me.dkzwm.widget.srl.indicator.IIndicator;
import me.dkzwm.widget.srl.extra.IRefreshView;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class CustomHorizontalStyleCardFooter extends RelativeLayout implements IRefreshView {
    public static final String hintLeftSlide = "左滑查看全部";
    public static final String hintRelease = "松开查看全部";

    public ImageView arrowIcon;
    public TextView hintText;

    public CustomHorizontalStyleCardFooter(Context context){
        super(context);

        initView(context);
    }

    public final void initView(Context context){

        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setDividerPadding(DensityUtil.dpToPx(4));
        layout.setPadding(DensityUtil.dpToPx(4),0,0,0);
        hintText = new TextView(context);
        // A negative extra spacing of 2dp pulls the stacked characters closer together, because
        // the one-em width set below wraps the hint onto one character per line.
        hintText.setLineSpacing(-DensityUtil.dpToPx(2),1.0f);
        hintText.setText(hintLeftSlide);
        // One em wide inside a 12dp-wide view means each row holds a single character, so the hint
        // reads from top to bottom.
        hintText.setEms(1);
        hintText.setTextSize(12);
        hintText.setTextColor(ContextCompat.getColor(context,R.color.black_40));
        hintText.setIncludeFontPadding(false);
        RelativeLayout.LayoutParams hintTextLp = new RelativeLayout.LayoutParams(DensityUtil.dpToPx(12), ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(hintText, hintTextLp);
        arrowIcon  = new ImageView(context);
        arrowIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The arrow starts at rotation 0; onMove turns it to 180 and back, and onReset sets it to
        // 0 again.
        arrowIcon.setImageResource(R.drawable.ic_two_arrow_left);
        RelativeLayout.LayoutParams arrowIconLp = new RelativeLayout.LayoutParams(DensityUtil.dpToPx(12), ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(arrowIcon, arrowIconLp);

        // The column is 36dp wide, wraps its height and is centred in this RelativeLayout, so it
        // stays in the middle of whatever size the footer is given.
        LayoutParams layoutParams = new LayoutParams(DensityUtil.dpToPx(36), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(layout, layoutParams);
    }

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @NonNull
    @Override
    public View getView() {
        // The footer is its own content view, so the refresh layout attaches this instance
        // directly.
        return this;
    }

    @Override
    public void onPrepare(SmoothRefreshLayout frame, IIndicator ptrIndicator) {

    }


    @Override
    public void onMove(SmoothRefreshLayout frame, byte status, IIndicator ptrIndicator) {
        // The footer height is the threshold, and only a step that crosses it changes anything.
        // Example: with height 60, last 55 and current 62, the first branch runs; with last 65 and
        // current 58, the second runs; with last 40 and current 50, neither runs.
        final int mOffsetToRefresh = ptrIndicator.getFooterHeight();
        final int currentPos = ptrIndicator.getCurrentPos();
        final int lastPos = ptrIndicator.getLastPos();
        // status 2: the refresh view is being pulled, before release
        if (lastPos < mOffsetToRefresh && currentPos >= mOffsetToRefresh ) {
            if (status == 2) {

                hintText.setText(hintRelease);
                // animate() starts from the arrow's current angle, so a quick crossing back and
                // forth reverses the turn partway instead of jumping.
                arrowIcon.animate().rotation(180.0f);
            }

        } else if (lastPos > mOffsetToRefresh && currentPos <= mOffsetToRefresh ) {
            if (status == 2) {

                hintText.setText(hintLeftSlide);
                arrowIcon.animate().rotation(0.0f);

            }
        }
    }

    @Override
    public void onRelease(SmoothRefreshLayout frame, byte status, IIndicator ptrIndicator) {

    }

    @Override
    public void onReset(SmoothRefreshLayout frame) {
        // Restores the starting arrow angle and hint, so the next pull begins in the left-slide
        // state wherever the last gesture ended.
        arrowIcon.clearAnimation();
        arrowIcon.setRotation(0.0f);
        hintText.setText(hintLeftSlide);

    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame) {

    }


    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isScrollDown) {

    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame, IIndicator ptrIndicator) {

    }
}
