/*
 * Wraps the live appointment fragment from the me module with a type of 2 and a list of preview
 * items, under a title bar with a back button. initData reads the list field at the moment it
 * builds the fragment, so the fragment gets whatever parseExtras left there.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLivePreviewBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/activity/LivePreviewActivity")
public class LivePreviewActivity extends BaseTitleActivity<ActivityLivePreviewBinding> {

    /**
     * Declared as List but filled from getParcelableArrayList, which returns an ArrayList, so the
     * cast in initData holds.
     */
    public List<NewsItemBean> livePreviewList;

    @Override
    public boolean parseExtras(Bundle savedInstanceState) {
        // Only the saved-state bundle is read; when it is null the list stays null and is passed
        // to the fragment as null.
        if (savedInstanceState != null){
            livePreviewList = savedInstanceState.getParcelableArrayList("livePreviewList");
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
                .build("/me/fragment/LiveAppointmentFragment")
                .withInt("type", 2)
                .withParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) livePreviewList)
                .navigation();

        switchFragment(R.id.fragmentContainer, fragment);


    }
}
