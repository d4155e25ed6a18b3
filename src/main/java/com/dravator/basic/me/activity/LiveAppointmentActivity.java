/*
 * initData builds one fragment per title and hands titles and fragments, in the same order, to the
 * tab layout with the view pager. The title bar, set up in initWidget, has a back button that
 * closes the activity and no divider.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityLiveAppointmentBinding;

import java.util.ArrayList;

/**
 * The user's live appointments, one tab per live state (to come, on air, over), each a
 * LiveAppointmentFragment.
 */
@Route(path = "/me/activity/LiveAppointmentActivity")
public class LiveAppointmentActivity extends BaseTitleActivity<ActivityLiveAppointmentBinding> {

    public final String[] titles = new String[]{"预告", "直播中", "回看"};
    public ArrayList<Fragment> fragments;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClicked);
        titleBar.setTitle(R.string.me_live_appointment);
        titleDivider.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Tab index i gets state i + 1, so the three titles map to states 1, 2 and 3 in order.
            // The loop runs over titles, so both lists keep the same length.
            fragments.add(createStateFragment(i + 1));
        }
        binding.tabLayout.setViewPager(binding.viewPager, titles, this, fragments);
    }

    /**
     * The tab of the user's appointments in one live state (1 to come, 2 on air, 3 over).
     */
    public Fragment createStateFragment(int state) {
        // ARouter returns the routed fragment as an Object, hence the cast; "type" is always 1
        // here.
        return (Fragment) ARouter.getInstance().build("/me/fragment/LiveAppointmentFragment")
                .withInt("type", 1)
                .withInt("state", state)
                .navigation();
    }

    private void onBackClicked(View view) {
        finish();
    }
}
