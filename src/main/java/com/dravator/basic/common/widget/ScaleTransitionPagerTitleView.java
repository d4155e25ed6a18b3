/*
 * Pager tab title that grows toward full size as its page becomes current and shrinks as it
 * leaves, on top of the inherited color transition. Scale is interpolated linearly with minScale
 * as the smallest size.
 */
package com.dravator.basic.common.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.95F;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Goes from minScale at enterPercent 0 to 1 at enterPercent 1. For example, 0.95 with 0.5
        // gives 0.975.
        setScaleX(minScale + (1.0F - minScale) * enterPercent);
        setScaleY(minScale + (1.0F - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter, going from 1 down to minScale as leavePercent goes from 0 to 1.
        setScaleX(1.0F + (minScale - 1.0F) * leavePercent);
        setScaleY(1.0F + (minScale - 1.0F) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
