/*
 * Supplies tab titles for a MagicIndicator navigator from a list of leader sub-channels, and ties
 * each tab to a page of the given ViewPager. Each title view swaps its background on selection. A
 * selected tab gets a festive, solemn or theme-tinted background. An unselected tab gets a plain
 * background, tinted from the configured sub-channel color or a dark-mode color. Text color
 * follows dark mode, padding and bold text are fixed, and no indicator is supplied.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils2;
import androidx.core.graphics.drawable.DrawableCompat;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.ResourceUtils;
import cn.eltetor.ThemeManager;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import java.util.List;

public class LeaderNavigatorChildChannelAdapter extends CommonNavigatorAdapter {
    /**
     * Tab count and titles are read from this list on each call, so it must stay in step with the
     * ViewPager's pages that the tabs select.
     */
    public List<LeaderChannelBean> channelList;
    public ViewPager viewPager;

    public LeaderNavigatorChildChannelAdapter(List<LeaderChannelBean> channelList, ViewPager viewPager) {
        this.channelList = channelList;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Read once per title view and captured by the anonymous subclass, so onDeselected uses
        // the style that was current when the tab was built.
        ChannelNavFont channelNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
        MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                Drawable drawableBackgroundSelected;
                // Festive mode is checked before task-ready mode; only the plain case tints the
                // drawable with the theme color.
                if (AppThemeInstance.getInstance().isFestiveMode()) {
                    drawableBackgroundSelected = ContextCompat.getDrawable(getContext(), R.drawable.festive_child_tab_style1_bg);
                } else if (AppThemeInstance.getInstance().isTaskReady()) {
                    drawableBackgroundSelected = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_style1_bg);
                } else {
                    drawableBackgroundSelected = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_style1_bg_selected);
                    // getDrawable may return null, so the tint is applied only to a loaded
                    // drawable; setBackground then receives that null.
                    if (drawableBackgroundSelected != null) {
                        DrawableCompat.setTint(drawableBackgroundSelected, AppThemeInstance.getInstance().getThemeColorResource());
                    }
                }
                setBackground(drawableBackgroundSelected);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                Drawable drawableBackground = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_style1_bg_unselect);
                String subChannelDefaultBgColor = channelNavFont.getSubChannelDefaultBgColor();
                // Without a configured color the unselected drawable keeps its own color; with
                // one, dark mode replaces it with a fixed dark color resource.
                if (!TextUtils.isEmpty(subChannelDefaultBgColor) && drawableBackground != null) {
                    DrawableCompat.setTint(drawableBackground, ThemeManager.getInstance().isDarkMode() ? getResources().getColor(R.color.color_272728) : ResourceUtils.parseColor(subChannelDefaultBgColor));
                }
                setBackground(drawableBackground);
            }
        };
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // 设置文字颜色，默认根据日夜间模式修改
        if (ThemeManager.getInstance().isDarkMode()) {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white_p60));
            // Selected text is white in both modes; only the normal color differs.
            simplePagerTitleView.setSelectedColor(Color.WHITE);
        } else {
            simplePagerTitleView.setNormalColor(Color.BLACK);
            simplePagerTitleView.setSelectedColor(Color.WHITE);
        }
        simplePagerTitleView.setText(channelList.get(index).getName());

        // Converted from dp to pixels: 16 dp on each side and 4 dp top and bottom.
        int paddingVertical = DensityUtils2.dpToPx(4.0F);
        int paddingHorizontal = DensityUtils2.dpToPx(16.0F);

        simplePagerTitleView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        simplePagerTitleView.setNeedBold(true);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is the final parameter captured by this listener, so each tab moves the
                // pager to its own page.
                viewPager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied for these tabs.
        return null;
    }
}
