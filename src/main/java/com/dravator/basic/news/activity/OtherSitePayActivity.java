/*
 * Full-screen page with a transparent status bar drawn over its content. It holds a fragment,
 * found by its ARouter path, that receives the intent's otherSite string and a type of 1. All
 * window setup runs before the fragment is placed.
 */
package com.dravator.basic.news.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import cn.eltetor.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;

@Route(path = "/news/OherSitePayActivity")
public class OtherSitePayActivity extends BaseActivity {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_oher_site_pay;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initView2() {
        Window window = getWindow();

        // 设置状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets the layout extend beneath the status bar with stable insets, so content shows
        // through the transparent bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor needs this flag set and the translucent flag cleared, which the lines
        // above do.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT); // 设置为透明

        StatusBarHelper.applyStatusBarMode(activity);

        String otherSite = getIntent().getStringExtra("otherSite");
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news/NonPublicFragment")
                .withString("otherSite", otherSite)
                .withInt("type", 1)
                .navigation();
        switchFragment(R.id.pay_frame_layout, fragment);
    }

}
