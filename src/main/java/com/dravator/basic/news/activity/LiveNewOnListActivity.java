/*
 * Shows a live-list fragment, found by its ARouter path, under a title bar whose caption may come
 * from the launching intent. All intent extras, including the title, go to the fragment as its
 * arguments, so the fragment sees the same bundle the activity received.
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

@Route(path = "/news/activity/LiveNewOnListActivity")
public class LiveNewOnListActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Starts from the on_live string; with extras present but no title key, or a null title,
        // getString falls back to the same default, e.g. extras {title: "X"} give X and {} give
        // on_live.
        String title = getString(R.string.on_live);
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title", getString(R.string.on_live));
        }
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(title);
        titleDivider.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            Fragment fragment = (Fragment) ARouter.getInstance()
                    .build("/news/fragment/LiveNewOnListFragment")
                    .with(getIntent().getExtras())
                    .navigation();
            switchFragment(R.id.fragmentContainer, fragment);
        }
    }
}
