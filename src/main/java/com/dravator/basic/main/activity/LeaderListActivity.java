package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.eltetor.ChannelFlags;
import cn.eltetor.FragmentHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityLeaderListBinding;

/**
 * Hosts the leaders' home in fl_root and passes it the launching intent's extras unchanged.
 */
@Route(path = "/main/LeaderListActivity")
public class LeaderListActivity extends BaseTitleActivity<ActivityLeaderListBinding> {


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only this channel variant overrides the title. Other variants keep whatever title the
        // base class sets.
        if (ChannelFlags.isVariant61()){
            titleBar.setTitle(getString(R.string.cqlj_leader));
        }
        Bundle bundle = getIntent().getExtras();
        // The route gives the leaders' home (LeaderParentHomeFragment), which loads the portal's
        // leader channels and shows them in a LeaderParentFragment (or the flat list).
        Fragment leaderParentFragment = (Fragment) ARouter.getInstance().build("/main/LeaderParentFragment").with(bundle).navigation();
        FragmentHelper.addFragment(getSupportFragmentManager(), leaderParentFragment, R.id.fl_root);
    }
}
