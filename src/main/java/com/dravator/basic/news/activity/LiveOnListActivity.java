/*
 * Shows the live list fragment, looked up by its ARouter path, under a title bar with a fixed
 * on_live caption and a back button that finishes the activity. The launching intent's extras go
 * through unchanged as the fragment's arguments, so any keys that fragment expects must be put on
 * the intent by the caller.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveOnListBinding;

@Route(path = "/news/activity/LiveOnListActivity")
public class LiveOnListActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(getString(R.string.on_live));
        titleDivider.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without an intent no fragment is placed and the container stays empty.
        if (getIntent() != null) {
            Fragment fragment = (Fragment) ARouter.getInstance()
                    .build("/news/fragment/LiveOnListFragment")
                    .with(getIntent().getExtras())
                    .navigation();
            switchFragment(R.id.fragmentContainer, fragment);
        }
    }
}
