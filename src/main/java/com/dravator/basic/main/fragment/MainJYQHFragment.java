/*
 * A title bar whose background switches between transparent and the theme color, with white status
 * bar text in both states. bindTitleBar refreshes the bar, hides the second right icon, keeps
 * references to the search parts and starts in the transparent style. applyStatusMode then
 * switches styles based on flags from the base class.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ColorUtils2;
import cn.eltetor.DensityUtils;
import cn.eltetor.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

@Route(path = "/main/MainJYQHFragment")
public class MainJYQHFragment extends MainWhiteFragment {
    /**
     * Read in bindTitleBar; setTitleAlpha uses it, so bindTitleBar must run first.
     */
    public int themeColor;
    public LinearLayout searchContainer;
    public ImageView rightIcon;
    public ImageView searchIcon;
    public TextView searchText;

    @Override
    public void bindTitleBar() {
        forceWhiteStatus = true;//状态栏强制的白色文字
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        // Sets 11 dp left padding and removes the right padding; top and bottom padding are kept.
        titleBar.constrainLayout.setPadding((int) DensityUtils.dp2px(mContext, 11.0F), titleBar.constrainLayout.getPaddingTop(), 0, titleBar.constrainLayout.getPaddingBottom());
        titleBar.rightTwoIv.setVisibility(View.GONE);
        searchContainer = titleBar.middleLayout;
        searchIcon = titleBar.searchBox;
        searchText = titleBar.searchTv;
        rightIcon = titleBar.addChannelIv;
        //初始化是白色模式
        applyTransparentStyle();
    }

    @Override
    public void setStatusMode(boolean darkMode) {
        StatusBarHelper.applyWhiteStatusBar(mActivity);
    }

    @Override
    public void applyChannelColors(float alpha) {
    }

    @Override
    public void applyStatusMode(boolean showTransparent) {

        // The transparent style applies only when transparency is requested and neither
        // isTitleDark nor noWhiteState is set. Each branch returns early when titleAlpha already
        // matches its state (0 or 1).
        if (showTransparent && !isTitleDark && !noWhiteState) {
            if (titleAlpha == 0f) {
                return;
            }
            applyTransparentStyle();
        } else {
            if (titleAlpha == 1f) {
                return;
            }
            applyOpaqueStyle();
        }
    }

    @Override
    public void setTitleAlpha(float alpha) {
        // Flooring turns any alpha in [0, 1) into 0. For example, 0.7 gives 0, a fully transparent
        // bar; only 1.0 gives the solid theme color.
        titleAlpha = (float) Math.floor(alpha);
        //修改背景颜色
        titleBar.setBackgroundColor(ColorUtils2.applyAlpha(themeColor, titleAlpha));
    }

    @Override
    public void applyTransparentStyle() {
        super.applyTransparentStyle();
        rightIcon.setColorFilter(Color.WHITE);
        if (titleBar.weatherIv != null)
            titleBar.weatherIv.setColorFilter(Color.WHITE);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(mContext, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        // The right icon stays white in the opaque style as well.
        rightIcon.setColorFilter(Color.WHITE);
    }
}
