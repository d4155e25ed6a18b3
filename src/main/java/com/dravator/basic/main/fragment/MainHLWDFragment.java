/*
 * Uses the standard main fragment, but outside festive mode it gives the tab area its own
 * background, tints the add-channel icon black and gives the search box a rounded background once
 * the pager is set up.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;

import cn.eltetor.ResourceUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

@Route(path = "/main/MainHLWDFragment")
public class MainHLWDFragment extends MainFragment {

    @Override
    public void setupViewPager() {
        // Called first, so the settings below are applied after the superclass setup.
        super.setupViewPager();
        if (!AppThemeInstance.getInstance().isFestiveMode()) {
            titleBar.tabContentLayout.setBackgroundResource(R.drawable.ic_home_tab_content_bg);
            titleBar.addChannelIv.setColorFilter(Color.BLACK);
            titleBar.middleLayout.setBackground(ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30));
        }
    }
}
