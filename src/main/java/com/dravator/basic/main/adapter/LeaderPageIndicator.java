/*
 * A line indicator for pager tabs with a fixed 30 dp width and 2 dp height, colored with the theme
 * bar color.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import cn.eltetor.DimensionUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LeaderPageIndicator extends LinePagerIndicator {

    public LeaderPageIndicator(Context context) {
        super(context);
        // MODE_EXACTLY makes the line use the width set below instead of the tab's width.
        setMode(MODE_EXACTLY);
        setLineHeight(DimensionUtils.dpToPx(context, 2.0));

        setLineWidth(DimensionUtils.dpToPx(context, 30.0));
        setColors(AppThemeInstance.getInstance().getThemeBarColor());

    }
}
