/*
 * Shows a substation detail fragment for the channel passed in the "channel" extra, under a title
 * bar in the theme colour. parseExtras reads the channel, initWidget colours the status bar and
 * title bar, and initData builds the fragment through ARouter with the channel in its bundle. This
 * relies on the base class calling parseExtras before initWidget and initData. The title, colours
 * and back button are set only when a channel was passed, but the fragment is created either way,
 * with a null channel when the extra is missing.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.StatusBarHelper2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

@Route(path = "/main/SubstationDetailActivity")
public class SubstationDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public ChannelBean channel;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean parseExtras(Bundle extras) {
        if (null!=extras) {
            channel = extras.getParcelable("channel");
        }
        return super.parseExtras(extras);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        int color=AppThemeInstance.getInstance().getThemeColorResource();
        // The theme colour is applied to the status bar first, and then the status bar is made
        // transparent.
        StatusBarHelper2.applyStatusBarColor(this,color);
        StatusBarHelper2.applyTransparentStatusBar(this);
        // Without a channel, the title bar keeps its default look and has no back handler set
        // here.
        if (null!=channel) {
            binding.navTitleBar.setTitle(channel.getName());
            binding.navTitleBar.setBackgroundColor(color);
            binding.navTitleBar.setTitleColor(ContextCompat.getColor(this,com.dravator.basic.core.R.color.white));
            binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white);
            binding.navTitleBar.setLeftBtnOnClickListen(this::onBackClick);
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        // ARouter's navigation() returns an Object, so the cast fails if the route resolves to
        // something other than a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/SubstationDetailFragment").with(bundle).navigation();
        switchFragment(R.id.view_content,fragment);
    }
}
