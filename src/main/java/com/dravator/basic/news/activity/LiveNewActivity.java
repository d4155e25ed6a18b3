/*
 * Screen with a fixed live title whose body is a fragment fetched through ARouter by its path,
 * with a title-bar back button that finishes the activity. initWidget sets up the title bar and
 * initData fills the container. No intent extras are forwarded to the fragment.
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

@Route(path = "/news/activity/LiveNewActivity")
public class LiveNewActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle("直播");
        titleDivider.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The intent is only checked for null here; its extras are never read, and without an
        // intent the container stays empty.
        if (getIntent() != null) {
            Fragment fragment  = (Fragment) ARouter.getInstance()
                    .build("/news/fragment/liveNewFragment")
                    .navigation();
            switchFragment(R.id.fragmentContainer,fragment);
        }
    }

}
