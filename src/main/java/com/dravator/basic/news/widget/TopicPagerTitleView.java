/*
 * Renders a MagicIndicator tab title that changes its background and weight when it is selected.
 * The constructor chooses both backgrounds once. A topic id contained in the festival special id
 * uses two drawable resources and never turns bold. Other topics get rounded 4dp rectangles: a 1dp
 * stroke in the theme colour when selected, and a 0.5dp black_p10 stroke when not. onSelected and
 * onDeselected swap between the two states.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TopicPagerTitleView extends SimplePagerTitleView {

    /**
     * Cleared only for festival topics, so they keep the normal weight when selected.
     */
    public boolean boldOnSelect = true;
    /**
     * Taken from the view at construction. onDeselected restores it, because onSelected replaces
     * the typeface with a bold variant.
     */
    public final Typeface normalTypeface;

    public Drawable selectedBackground, unselectedBackground;

    public TopicPagerTitleView(Context context, String topicId) {
        super(context);
        normalTypeface = getTypeface();
        // The default is a plain GradientDrawable, so the non-festival branch can cast it and add
        // a stroke.
        unselectedBackground = new GradientDrawable();
        int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        if (AppFeatureSwitches.getFestivalSpecialId().contains(topicId)) {
            boldOnSelect = false;
            selectedBackground = ContextCompat.getDrawable(context, R.drawable.shape_topic_channel_bg_select);
            unselectedBackground = ContextCompat.getDrawable(context, R.drawable.ic_topic_channel_bg);
        } else {
            selectedBackground = new GradientDrawable();
            ((GradientDrawable) selectedBackground).setStroke((int) DensityUtils.dp2px(1.0F), themeColor);
            ((GradientDrawable) selectedBackground).setCornerRadius((int) DensityUtils.dp2px(4.0F));
            ((GradientDrawable) unselectedBackground).setStroke((int) DensityUtils.dp2px(0.5f), ContextCompat.getColor(context, R.color.black_p10));
            ((GradientDrawable) unselectedBackground).setCornerRadius((int) DensityUtils.dp2px(4.0F));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackground(unselectedBackground);
        setTypeface(normalTypeface);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setBackground(selectedBackground);
        if (boldOnSelect) {
            // Builds the bold style from the current typeface rather than from normalTypeface.
            setTypeface(getTypeface(), Typeface.BOLD);
        }
    }

}
