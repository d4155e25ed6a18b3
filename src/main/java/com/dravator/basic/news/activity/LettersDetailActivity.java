/*
 * Hosts a letters-detail fragment under a transparent status bar, handing it the launching
 * intent's extras unchanged.
 */
package com.dravator.basic.news.activity;

import cn.eltetor.LettersDetailFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;

@Route(path = "/news/activity/LettersDetailActivity")
public class LettersDetailActivity extends BaseActivity {

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.xinhua_activity_fragment_container;
    }

    @Override
    public void initView2() {
        // The fragment is added only when none is current, so a repeat call keeps the existing one
        // instead of stacking a second instance.
        if (null == currentFragment) {
            switchFragment(R.id.fl_content, LettersDetailFragment.newInstance(getIntent().getExtras()));
        }
    }
}
