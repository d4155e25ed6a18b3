/*
 * Draws the line under the selected tab with a fixed width and height given in dp and converted to
 * pixels, and a Y offset of 3 dp. It is white in festive mode and otherwise the color_e02717
 * resource.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.eltetor.DimensionUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.subscribe.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class JiaXiuLinePagerIndicator extends LinePagerIndicator {
    public JiaXiuLinePagerIndicator(Context context, int lineWidth, int lineHeight) {
        super(context);
        // fixed line width mode
        this.setMode(2);
        this.setLineWidth(DimensionUtils.dpToPx(context, lineWidth));
        this.setLineHeight(DimensionUtils.dpToPx(context, lineHeight));
        // The theme is read once here, so a later festive-mode change affects only indicators
        // created afterwards.
        this.setColors(ContextCompat.getColor(context, AppThemeInstance.getInstance().isFestiveMode() ? R.color.white : R.color.color_e02717));
        this.setYOffset(DimensionUtils.dpToPx(context, 3.0));
    }
}
