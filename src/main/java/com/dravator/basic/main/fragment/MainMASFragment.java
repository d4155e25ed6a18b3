/*
 * Themes the home title bar: the status bar background is set before the theme refresh, then the
 * search hint is fixed and the first nav-top slot hidden.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.MainImageHelper;

@Route(path = "/main/MainMASFragment")
public class MainMASFragment extends MainFragment {


    @Override
    public void bindTitleBar() {
        MainImageHelper.applyStatusBarBackground(titleBar.customContainer, appTheme, footIndex);
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);

        // Fixed search hint asking the user what news they want to find.
        titleBar.searchTv.setText("输入你想找的资讯试试");
        titleBar.navTop1Layout.setVisibility(View.GONE);
    }
}
