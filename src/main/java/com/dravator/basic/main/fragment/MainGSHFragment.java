/*
 * Styles the title bar with white icons over the theme colour. bindTitleBar loads the theme
 * colour, sets the start padding, hides the second right icon, caches the search box views and
 * applies the opaque style. The style overrides use those cached views, so bindTitleBar must run
 * before them. The bar background alpha is snapped to fully transparent or fully opaque.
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
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

@Route(path = "/main/MainGSHFragment")
public class MainGSHFragment extends MainWhiteFragment {

    public int themeColor;

    public LinearLayout searchContainer;
    public ImageView searchIcon;
    public TextView searchText;
    public ImageView trailingIcon;

    @Override
    public void applyStatusMode(boolean change) {
        // Picks the transparent style when a change is asked for and the title is neither dark nor
        // kept out of the white state; the titleAlpha checks skip restyling when the alpha already
        // equals 0 or 1.
        if (change && !isTitleDark && !noWhiteState) {
            if (titleAlpha == 0) {
                return;
            }
            applyTransparentStyle();
        } else {
            if (titleAlpha == 1) {
                return;
            }
            applyOpaqueStyle();
        }
    }

    @Override
    public void applyChannelColors(float offset) {
    }

    /**
     * Always applies the helper's status-bar mode; isLight is not read.
     */
    @Override
    public void setStatusMode(boolean isLight) {
        StatusBarHelper.applyStatusBarMode(activity);
    }


    @Override
    public void setTitleAlpha(float alpha) {
        // Flooring turns any alpha below 1 into 0, so 0.99 gives a fully transparent bar and only
        // 1 gives the opaque theme colour.
        this.titleAlpha = (float) Math.floor(alpha);
        titleBar.setBackgroundColor(ColorUtils2.applyAlpha(themeColor, this.titleAlpha));
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        // The trailing icon stays white in both styles.
        trailingIcon.setColorFilter(Color.WHITE);
    }

    @Override
    public void applyTransparentStyle() {
        super.applyTransparentStyle();
        // The transparent style also whitens the weather icon when it exists, and switches the
        // search box to its white background, text colour and icon.
        trailingIcon.setColorFilter(Color.WHITE);
        if (titleBar.weatherIv != null) {
            titleBar.weatherIv.setColorFilter(Color.WHITE);
        }
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void bindTitleBar() {
        forceWhiteStatus = true;
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        // 11 dp of start padding; the end padding is set to zero.
        int padding = (int) DensityUtils.dpToPx(context, 11f);
        titleBar.constrainLayout.setPadding(padding, titleBar.constrainLayout.getPaddingTop(), 0, titleBar.constrainLayout.getPaddingBottom());
        titleBar.rightTwoIv.setVisibility(View.GONE);
        // Cached here because both style overrides use these fields, and applyOpaqueStyle below
        // would otherwise find trailingIcon still null.
        searchContainer = titleBar.middleLayout;
        searchIcon = titleBar.searchBox;
        searchText = titleBar.searchTv;
        trailingIcon = titleBar.addChannelIv;
        applyOpaqueStyle();
    }
}
