/*
 * Provides a SmoothRefreshLayout footer that shows only a centered loading indicator. The
 * constructor builds a horizontal LinearLayout holding an ImageView that draws a LoadingDrawable,
 * and centers that row inside this RelativeLayout. Of the IRefreshView callbacks, only
 * onRefreshBegin and onRefreshComplete act, calling start and stop on the drawable. The others are
 * empty, and getView returns this layout itself.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import me.dkzwm.widget.srl.extra.IRefreshView;
import cn.eltetor.LoadingDrawable;
import androidx.annotation.NonNull;
import me.dkzwm.widget.srl.indicator.IIndicator;

import com.dravator.xinhuasdk.utils.DeviceUtils;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class CustomHorizontalFooter extends RelativeLayout implements IRefreshView {

    /**
     * Set by initView in the single constructor; because the field is public it can be reassigned
     * from outside, and the refresh callbacks check it for null before use.
     */
    public LoadingDrawable loadingDrawable;

    public CustomHorizontalFooter(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setOrientation(LinearLayout.HORIZONTAL);
        ImageView indicator = new ImageView(context);
        loadingDrawable = new LoadingDrawable();
        // ARGB color with full alpha.
        loadingDrawable.setColor(0xFF666666);
        indicator.setImageDrawable(loadingDrawable);
        // The indicator is a 20dp square with 8dp margins on each side; each value is converted to
        // pixels and truncated to an int.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) DeviceUtils.dpToPx(context, 20),
                (int) DeviceUtils.dpToPx(context, 20));
        lp.leftMargin = (int) DeviceUtils.dpToPx(context, 8);
        lp.rightMargin = (int) DeviceUtils.dpToPx(context, 8);
        content.addView(indicator, lp);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The content row wraps its own size and is centered both horizontally and vertically in
        // the footer.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(content, layoutParams);
    }

    @Override
    public void onFingerUp(SmoothRefreshLayout smoothRefreshLayout, IIndicator indicator) {

    }

    /**
     * The constant 1 is what this view reports to SmoothRefreshLayout as its type.
     */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout smoothRefreshLayout, byte status, IIndicator indicator) {

    }


    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout smoothRefreshLayout, byte status, IIndicator indicator) {

    }

    @Override
    public void onReset(SmoothRefreshLayout smoothRefreshLayout) {

    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout smoothRefreshLayout) {
        if (loadingDrawable != null)
            loadingDrawable.start();
    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout smoothRefreshLayout, boolean isSuccess) {
        if (loadingDrawable != null)
            loadingDrawable.stop();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout smoothRefreshLayout, IIndicator indicator) {

    }

    /**
     * A custom height of 0 and a style of 0 are returned as fixed constants.
     */
    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public int getStyle() {
        return 0;
    }
}
