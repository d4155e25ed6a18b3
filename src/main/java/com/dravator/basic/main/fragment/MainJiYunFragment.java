/*
 * Runs a white-header home screen whose title bar fades from transparent to the theme color, and
 * keeps the pager's top padding in step with the chosen channel. bindTitleBar takes the search box
 * and trailing icon from titleBar, and every style method below needs them, so it must run first.
 * setTitleAlpha tints the bar, and applyStatusMode picks the transparent or opaque style.
 * onPageSelectedInternal calls updateContentPadding, whose topPaddingCleared flag then holds
 * applyStatusMode in the transparent style.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ColorUtils2;
import cn.eltetor.DensityUtils;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

@Route(path = "/main/MainJiYunFragment")
public class MainJiYunFragment extends MainWhiteFragment {

    /**
     * Written only by updateContentPadding; while true, applyStatusMode keeps the transparent
     * style whatever it is asked.
     */
    public boolean topPaddingCleared;
    public LinearLayout searchContainer;
    public ImageView searchIcon;
    public TextView searchText;
    /**
     * Read in bindTitleBar; setTitleAlpha blends it with titleAlpha to get the bar background.
     */
    public int themeColor;
    public ImageView trailingIcon;

    @Override
    public void setViewPagerPosition(int pos) {
        super.setViewPagerPosition(pos);
        // Only a channel whose getIndex() is 0 detaches the title bar layout; the empty check
        // avoids get on an empty list, but pos must still be in range.
        if (channels != null && !channels.isEmpty() && channels.get(pos).getIndex() == 0) {
            detachTitleBarLayoutDeferred();
        }
    }

    @Override
    public void applyStatusMode(boolean dark) {
        // Transparent when dark is asked while the title is not dark and noWhiteState is off, or
        // whenever padding is cleared; the alpha checks skip restyling when titleAlpha already
        // sits at that style's end value.
        if ((dark && !isTitleDark && !noWhiteState) || topPaddingCleared) {
            if (titleAlpha == 0f) return;
            applyTransparentStyle();
        } else {
            if (titleAlpha == 1f) return;
            applyOpaqueStyle();
        }
    }

    /**
     * Left empty so channel colors do not follow the scroll alpha.
     */
    @Override
    public void applyChannelColors(float alpha) {
    }

    @Override
    public void setTitleAlpha(float value) {
        // The input ramps four times faster and then saturates: 0.1 gives 0.4, 0.25 gives 1, and
        // anything above 0.25 also gives 1.
        if (value <= 0.25) {
            titleAlpha = value * 4;
        } else {
            titleAlpha = 1f;
        }
        titleBar.setBackgroundColor(ColorUtils2.applyAlpha(themeColor, titleAlpha));
    }

    @Override
    public String getChildChannelMenuKey() {
        return "JSH_header";
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        // The trailing icon is tinted white in both styles.
        trailingIcon.setColorFilter(Color.WHITE);
    }

    @Override
    public void applyTransparentStyle() {
        super.applyTransparentStyle();
        trailingIcon.setColorFilter(Color.WHITE);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    /**
     * With fullscreen true, content starts under the title bar; otherwise it is pushed down by the
     * bar's measured height, which is 0 before layout. Turning clipping off lets pages draw into
     * the padding while scrolling.
     */
    public final void updateContentPadding(boolean fullscreen) {
        this.topPaddingCleared = fullscreen;
        if (fullscreen) {
            viewPager.setPadding(0, 0, 0, 0);
        } else {
            viewPager.setPadding(0, titleBar.getHeight(), 0, 0);
        }
        viewPager.setClipToPadding(false);
    }

    @Override
    public void onPageSelectedInternal(int position) {
        super.onPageSelectedInternal(position);
        if (channels != null && !channels.isEmpty()) {
            ChannelBean selected = channels.get(position);
            // For example, a channel with index 0 or alias "ai" clears the padding; any other
            // channel is padded by the bar height.
            updateContentPadding(selected.getIndex() == 0 || TextUtils.equals(selected.getAlias(), "ai"));
        }
    }

    @Override
    public void bindTitleBar() {
        // Sets forceWhiteStatus before the theme refresh below.
        forceWhiteStatus = true;
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        // Left padding becomes 11dp and right padding 0, keeping the current top and bottom.
        titleBar.constrainLayout.setPadding((int) DensityUtils.dp2px(context, 11), titleBar.constrainLayout.getPaddingTop(),
                0, titleBar.constrainLayout.getPaddingBottom());
        titleBar.customContainer.setBackgroundColor(0);
        titleBar.tabContentLayout.setBackgroundColor(0);
        // These fields must be set before applyTransparentStyle or applyOpaqueStyle touch them.
        searchContainer = titleBar.middleLayout;
        searchIcon = titleBar.searchBox;
        searchText = titleBar.searchTv;
        trailingIcon = titleBar.addChannelIv;
        applyTransparentStyle();
    }

    @Override
    public void setStatusMode(boolean dark) {
        // Ignores dark and applies the white status bar in every case.
        StatusBarHelper.applyWhiteStatusBar(activity);
    }

    @Override
    public boolean isFullscreenStyle() {
        return false;
    }
}
