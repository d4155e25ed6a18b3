/*
 * Hosts SubstationFragment under a transparent status bar and hides the base layout's title bar.
 * Before building the fragment it adds needBackBtn=true to the launching intent.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import cn.eltetor.SubstationFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

@Route(path = "/main/SubstationActivity")
public class SubstationActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void initView2() {
        // putExtra changes this activity's own intent and returns it, so later getIntent() calls
        // also carry needBackBtn.
        switchFragment(R.id.view_content,SubstationFragment.newInstance(getIntent().putExtra("needBackBtn",true)));
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setVisibility(View.GONE);
    }
}
