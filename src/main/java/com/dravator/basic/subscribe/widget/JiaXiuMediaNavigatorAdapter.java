/*
 * Supplies the tabs of a MagicIndicator CommonNavigator from a list of title strings bound to a
 * ViewPager. Each title is a SimplePagerTitleView that turns fake bold in onEnter and back in
 * onLeave. Its text size and colors are fixed when it is created, based on the festive-mode theme.
 * Clicking a title switches the ViewPager to that page. Every indicator is a new
 * JiaXiuLinePagerIndicator sized by lineWidth and lineHeight in dp.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.subscribe.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class JiaXiuMediaNavigatorAdapter extends CommonNavigatorAdapter {

    public ViewPager viewPager;
    public List<String> titles;
    public int textSize;
    public int lineWidth;
    public int lineHeight;

    public JiaXiuMediaNavigatorAdapter(int textSize, List<String> titles, ViewPager viewPager, int lineWidth, int lineHeight) {
        this.textSize = textSize;
        this.titles = titles;
        this.viewPager = viewPager;
        this.lineWidth = lineWidth;
        this.lineHeight = lineHeight;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs; getTitleView relies on a non-null list and an index below
        // its size.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new JiaXiuLinePagerIndicator(context, lineWidth, lineHeight);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                // Bold is set whenever onEnter fires, whatever the enterPercent, and cleared again
                // in onLeave.
                getPaint().setFakeBoldText(true);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false);
            }

        };
        // TextView.setTextSize(float) treats the value as sp.
        simplePagerTitleView.setTextSize(textSize);
        // The theme is read for each view, so only views created after a festive-mode change use
        // the new colors.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white_p80));
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));

        } else {
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black_80));
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.percent50translucentBlack));
        }
        simplePagerTitleView.setText(titles.get(index));
        // Each listener captures its own tab index.
        simplePagerTitleView.setOnClickListener(v -> selectItem(index, v));
        return simplePagerTitleView;
    }

    private void selectItem(int index, View v) {
        // Passing false jumps straight to the page without the smooth-scroll animation.
        viewPager.setCurrentItem(index, false);
    }
}
