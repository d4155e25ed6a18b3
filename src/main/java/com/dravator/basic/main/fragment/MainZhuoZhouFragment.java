/*
 * Extends the white-title fade with its own title-bar widgets: the left icon, search box, search
 * hint and menu icon. bindTitleBar rewrites the nav list, rebuilds the bar, captures these widgets
 * and applies a starting style. After that the inherited scroll path drives them: onAlphaChanged
 * blends the colors, onStatusModeChanged swaps the search box look at the 0.5 threshold, and the
 * opaque and transparent overrides set the end states.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ColorEvaluator;
import cn.eltetor.ThemeManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import java.util.List;
import java.util.Objects;

/**
 * 滑动渐变色
 */
@Route(path = "/main/MainZhuoZhouFragment")
public class MainZhuoZhouFragment extends MainWhiteFragment {

    public ImageView leftIcon;
    public TextView searchHint;
    public ImageView menuIcon;
    public LinearLayout searchContainer;
    public ImageView searchIcon;

    @Override
    public void onAlphaChanged(float alpha) {
        super.onAlphaChanged(alpha);

        int endColor;
        if (ThemeManager.getInstance().isDarkTheme()) {// 暗黑
            endColor = getResources().getColor(R.color.color_99);
        }else{
            endColor = getResources().getColor(R.color.black_p20);
        }
        // Alpha is the blend position between the start and end colors: at 0 the hint is
        // white_p60, and at 1 it is the theme's end color (color_99 in dark theme, black_p20
        // otherwise).
        int textColor = ColorEvaluator.evaluate(alpha, ContextCompat.getColor(context, R.color.white_p60), endColor);
        searchHint.setTextColor(textColor);

        // The icons move from a white filter at alpha 0 to a transparent filter at alpha 1, which
        // is the same filter applyOpaqueStyle sets.
        int iconColor = ColorEvaluator.evaluate(alpha, 0xffffffff, Color.TRANSPARENT);
        leftIcon.setColorFilter(iconColor);
        menuIcon.setColorFilter(iconColor);
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        leftIcon.setColorFilter(Color.TRANSPARENT);
        menuIcon.setColorFilter(Color.TRANSPARENT);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
        int endColor;
        if (ThemeManager.getInstance().isDarkTheme()) {// 暗黑
            endColor = getResources().getColor(R.color.color_99);
        }else{
            endColor = getResources().getColor(R.color.black_p20);
        }

        searchHint.setTextColor(endColor);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void onStatusModeChanged(boolean useDarkMode) {
        super.onStatusModeChanged(useDarkMode);
        // useDarkMode is true below alpha 0.5, when the bar is still mostly transparent, so the
        // white search background and white icon are used.
        if (useDarkMode) {
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
        }
    }

    @Override
    public void applyTransparentStyle() {
        super.applyTransparentStyle();
        menuIcon.setColorFilter(Color.WHITE);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);

        searchHint.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public void bindTitleBar() {
        // The theme's nav list is changed in place before refreshTheme so that the bar is built
        // from the changed list. Search items lose their icon, and a weather item is inserted when
        // none exists: [logo, search] becomes [logo, weather, search], and [search] becomes
        // [weather, search]. Because the list itself is changed, a later call finds the weather
        // item and does not add a second one.
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            boolean hasLogo = false;
            boolean hasWeather = false;
            for (NavListBean i : navList) {
                if (i != null && Objects.equals(i.getToolType(), AppTheme.ToolType.logo.name())) {
                    hasLogo = true;
                } else if (i != null && Objects.equals(i.getToolType(), AppTheme.ToolType.search.name())) {
                    i.setIcon("");
                } else if (i != null && Objects.equals(i.getToolType(), AppTheme.ToolType.weather.name())) {
                    hasWeather = true;
                }
            }

            if (!hasWeather) {
                NavListBean weatherNavItem = new NavListBean(AppTheme.ToolType.weather.name());
                weatherNavItem.setIcon("ignore");
                navList.add(hasLogo ? 1 : 0, weatherNavItem);
            }
        }

        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);

        // These fields must be set before any style hook runs, because the hooks use them without
        // null checks.
        leftIcon = titleBar.navTop1Iv;
        searchContainer = titleBar.middleLayout;
        searchIcon = titleBar.searchBox;
        searchHint = titleBar.searchTv;
        menuIcon = titleBar.addChannelIv;

        // An image background starts transparent; otherwise the bar starts opaque.
        if (AppThemeInstance.getInstance().isNavBackgroundImage()) {// 导航栏背景图
            applyTransparentStyle();
        } else {
            applyOpaqueStyle();
        }
    }
}
