/*
 * Opens at the router path shown and, in initView2, places a SelectHuiZhouMainFragment into the
 * fl_body_select container, handing the launching intent's extras to the fragment as its
 * arguments.
 */
package com.dravator.basic.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.SelectHuiZhouMainFragment;

@Route(path = "/main/SelectHuiZhouMainActivity")
public class SelectHuiZhouMainActivity extends BaseActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_select_main;
    }

    @Override
    public void initView2() {
        switchFragment(R.id.fl_body_select, createFragment());
    }

    public final SelectHuiZhouMainFragment createFragment() {
        SelectHuiZhouMainFragment fragment = new SelectHuiZhouMainFragment();
        // If the intent carries no extras, getExtras returns null and the fragment receives no
        // arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
