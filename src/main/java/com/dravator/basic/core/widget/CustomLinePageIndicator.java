package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The channel tabs' underline: a short rounded line of fixed width in the theme colour, sliding
 * between tabs; pages set their own colour or offset over these defaults.
 */
public class CustomLinePageIndicator extends LinePagerIndicator {

    public CustomLinePageIndicator(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        setLineHeight(dp(context, 3));
        setLineWidth(dp(context, 16));
        setRoundRadius(dp(context, 1.5f));
        setYOffset(dp(context, 2));
        setStartInterpolator(new AccelerateInterpolator());
        setEndInterpolator(new DecelerateInterpolator(2.0f));
        setColors(AppThemeInstance.getInstance().getThemeColorResource());
    }

    private static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
