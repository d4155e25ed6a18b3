/*
 * Channel tab title built on ColorTransitionPagerTitleView, which handles color blending while
 * scrolling; this class adds only optional bold on the selected tab. When needBold is set,
 * onSelected and onDeselected either post a typeface swap on the ROMs matched by the three
 * RomUtils checks, or toggle fake bold on the paint on all others.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.RomUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MainChannelTitleView extends ColorTransitionPagerTitleView {

    public boolean needBold = false;

    /**
     * Typeface captured after setTextSize in the constructor; deselect restores it on the posted
     * branch, so the title returns to its starting face instead of a derived NORMAL.
     */
    public final Typeface defaultTypeface;

    public MainChannelTitleView(Context context) {
        super(context);
        setTextSize(18f);
        defaultTypeface = getTypeface();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (needBold) {
            if (RomUtils.isXiaomi()
                    || RomUtils.isOppo()
                    || RomUtils.isHuawei()
            ) {
                // Posting defers the swap until after the current message; the fake-bold branch
                // changes only the paint flag and keeps the typeface.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setTypeface(defaultTypeface);
                    }
                });
            } else {
                getPaint().setFakeBoldText(false);
            }
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (needBold) {
            if (RomUtils.isXiaomi()
                    || RomUtils.isOppo()
                    || RomUtils.isHuawei()
            ) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setTypeface(getTypeface(), Typeface.BOLD);
                    }
                });
            } else {
                getPaint().setFakeBoldText(true);
            }
        }

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }


    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }
}
