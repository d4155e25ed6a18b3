/*
 * Hosts the policy query screen. It sets up a title bar with back and search buttons, then loads
 * CqljPolicyFragment by route and adds it to fl_root. The fragment receives the activity's own
 * intent extras as its arguments, so whatever the caller passed to this activity reaches the
 * fragment unchanged.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import cn.eltetor.FragmentHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityCqljPolicyBinding;
import com.dravator.basic.news.fragment.CqljPolicyFragment;

/**
 * 政策查询
 */
@Route(path = "/news/activity/CqljPolicyActivity")
public class CqljPolicyActivity extends BaseTitleActivity<ActivityCqljPolicyBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setTitle(getString(R.string.cqlj_policy));
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightBtnOnlyImage(R.drawable.cqlj_ic_search);
        titleBar.setRightBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button opens a separate search screen by route, passing "lj_policy"
                // as toolType so it opens in policy mode.
                ARouter.getInstance().build("/main/ljSearchActivity")
                        .withString("toolType", "lj_policy").navigation();
            }
        });

        // getExtras returns null when the intent carries no extras. In that case the fragment is
        // built with no added arguments.
        Bundle bundle = getIntent().getExtras();
        CqljPolicyFragment fragment = (CqljPolicyFragment) ARouter.getInstance().build("/news/fragment/CqljPolicyFragment")
                .with(bundle)
                .navigation();
        // FragmentHelper adds the fragment into the fl_root container of this activity's layout.
        FragmentHelper.addFragment(getSupportFragmentManager(), fragment, R.id.fl_root);
    }
}
