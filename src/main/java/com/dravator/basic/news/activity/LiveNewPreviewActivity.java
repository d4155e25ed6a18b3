/*
 * Wraps a live-preview fragment from the me module, passing it a type of 2, a channel alias and a
 * list of preview items, under a title bar with a back button. initData reads both fields at the
 * moment it builds the fragment, so whatever parseExtras left in them is what the fragment
 * receives.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLivePreviewBinding;

import java.util.ArrayList;

@Route(path = "/news/activity/LiveNewPreviewActivity")
public class LiveNewPreviewActivity extends BaseTitleActivity<ActivityLivePreviewBinding> {
    /**
     * Preview items restored under the key livePreviewList; null when nothing was restored.
     */
    public ArrayList<NewsItemBean> livePreviewList;
    public String channelAlias;

    @Override
    public boolean parseExtras(Bundle savedInstanceState) {
        // Both fields are read only from the saved-state bundle; when savedInstanceState is null
        // they stay null and are passed to the fragment as null.
        if (savedInstanceState != null){
            channelAlias = savedInstanceState.getString("channel_alias");

            livePreviewList= savedInstanceState.getParcelableArrayList("livePreviewList");
        }
        return super.parseExtras(savedInstanceState);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(getString(R.string.live_preview));
        titleDivider.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/me/fragment/LiveNewAppointmentFragment")
                .withInt("type", 2)
                .withString("channel_alias",channelAlias)
                .withParcelableArrayList("livePreviewList", livePreviewList)
                .navigation();

        switchFragment(R.id.fragmentContainer, fragment);
    }
}
