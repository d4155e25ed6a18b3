/*
 * Recolors the base title bar's search box after the base binding: a translucent white box, 80%
 * white hint text and a white search icon.
 */
package com.dravator.basic.main.fragment;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/MainJXNMFragment")
public class MainJXNMFragment extends MainFragment {

    @Override
    public void bindTitleBar() {
        super.bindTitleBar();
        titleBar.middleLayout.setBackgroundResource(com.dravator.basic.main.R.drawable.shape_nav_top_search_bg_white10);
        titleBar.searchTv.setTextColor(ContextCompat.getColor(mContext, com.dravator.basic.main.R.color.white_p80));
        titleBar.searchBox.setImageResource(com.dravator.basic.main.R.mipmap.ic_yiwu_search_white);
    }
}
