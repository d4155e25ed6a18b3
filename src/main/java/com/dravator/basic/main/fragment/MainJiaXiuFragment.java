/*
 * Runs a home header with back, share and more icons and a search box: white over a transparent
 * bar, theme-configured once opaque. bindTitleBar maps titleBar children into the fields and
 * starts transparent. onAlphaChanged re-tints the icons as the bar fades. applyOpaqueStyle and the
 * non-light branch of onStatusModeChanged take the search colors from the theme's top-nav config,
 * or fixed night-mode colors. The more icon is tinted only while the user has no id, and
 * onLoginChangedEvent restores its white tint on a still-transparent bar.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ColorEvaluator;
import androidx.core.graphics.drawable.DrawableCompat;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.eltetor.ResourceUtils;
import cn.eltetor.ThemeManager;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/MainJiaXiuFragment")
public class MainJiaXiuFragment extends MainWhiteFragment {
    public ImageView backIcon;
    public LinearLayout searchContainer;
    public ImageView searchIcon;
    public TextView searchText;
    public ImageView moreIcon;
    public ImageView shareIcon;

    @Override
    public void onAlphaChanged(float alpha) {
        super.onAlphaChanged(alpha);
        // The icon tint is derived from alpha, with opaque white and 0 as the two end colors.
        final int fontColor = ColorEvaluator.evaluate(alpha, 0xFFFFFFFF, 0);
        backIcon.setColorFilter(fontColor);
        shareIcon.setColorFilter(fontColor);


        // The more icon follows the fade only while UserInfoManager has no id; otherwise its tint
        // is left alone.
        if (!UserInfoManager.getInstance().hasId()) {
            moreIcon.setColorFilter(fontColor);
        }
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        // Tint 0 replaces the white tint on all three icons, including the more icon, whatever the
        // login state.
        backIcon.setColorFilter(0);
        shareIcon.setColorFilter(0);
        moreIcon.setColorFilter(0);

        // Supplies the search background and font colors; in night mode fixed colors are used
        // instead.
        TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();

        Drawable bg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30);
        // Night mode tints the rounded search background with color_2a2a2c; otherwise it uses the
        // parsed search background color from the top-nav config.
        DrawableCompat.setTint(bg, ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_2a2a2c) : ResourceUtils.parseColor(topNav.getSearchBgColor()));
        searchContainer.setBackground(bg);
        // Search text is color_99 in night mode, else the config's parsed search font color.
        int themeSearchColor = ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResourceUtils.parseColor(topNav.getSearchFontColor());
        searchText.setTextColor(themeSearchColor);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void onStatusModeChanged(boolean lightStatusBar) {
        super.onStatusModeChanged(lightStatusBar);
        // A light status bar gets the same white search style as applyTransparentStyle; the else
        // branch repeats applyOpaqueStyle's search styling, so changes there must be made in both
        // places.
        if (lightStatusBar) {
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            TopNavFont topNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();

            Drawable bg = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30);
            DrawableCompat.setTint(bg, ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_2a2a2c) : ResourceUtils.parseColor(topNav.getSearchBgColor()));
            searchContainer.setBackground(bg);
            int themeSearchColor = ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResourceUtils.parseColor(topNav.getSearchFontColor());
            searchText.setTextColor(themeSearchColor);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
        }
    }

    @Override
    public void applyTransparentStyle() {
        super.applyTransparentStyle();
        backIcon.setColorFilter(Color.WHITE);
        shareIcon.setColorFilter(Color.WHITE);

        // Same login rule as onAlphaChanged: the more icon is whitened only for a user without an
        // id.
        if (!UserInfoManager.getInstance().hasId()) {
            moreIcon.setColorFilter(Color.WHITE);
        }


        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public IPagerIndicator createPagerIndicator() {
        // With one channel title no indicator is shown, so the navigator receives null.
        if (channelTitles.size() == 1) {
            return null;
        }
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        // On the white page the indicator is dropped unless festive mode is on.
        if (viewPager.getCurrentItem() == whitePageIndex && !AppThemeInstance.getInstance().isFestiveMode()) {
            return null;
        } else {
            // Colors are only set when the indicator view carries a tag
            if (magicIndicator != null && magicIndicator.getTag() != null) {
                // Color is set only when magicIndicator exists and has a tag. Festive mode uses
                // the white resource, a white theme uses the theme color, and anything else uses
                // opaque white.
                indicator.setColors(AppThemeInstance.getInstance().isFestiveMode() ? getResources().getColor(R.color.white) : AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getThemeColorResource() : 0xFFFFFFFF);
            }
        }

        return indicator;
    }

    @Override
    public void bindTitleBar() {
        // The theme refresh runs before the child views are read, and the fields are set before
        // applyTransparentStyle uses them.
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        backIcon = titleBar.navTop1Iv;
        searchContainer = titleBar.middleLayout;
        searchIcon = titleBar.searchBox;
        searchText = titleBar.searchTv;
        moreIcon = titleBar.rightOneIv;
        shareIcon = titleBar.addChannelIv;
        applyTransparentStyle();
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        super.onLoginChangedEvent(loginSuccessEvent);
        // Restores the white tint after a login event only while the user has no id and the bar is
        // still fully transparent.
        if (!UserInfoManager.getInstance().hasId() && titleAlpha == 0f) {
            moreIcon.setColorFilter(Color.WHITE);
        }
    }
}
