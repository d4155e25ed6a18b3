package com.dravator.basic.me.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

/**
 * The user centre on a screen of its own (RouteNavigator.openUserCenter, the personal foot of
 * other home pages): the me tab's page, told that it stands in an activity (its back button shows).
 */
@Route(path = "/me/meActivity")
public class MeActivity extends BaseActivity {

    public Fragment meFragment;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_me;
    }

    @Override
    public void initView2() {
        meFragment = (Fragment) ARouter.getInstance().build("/me/meFragment")
                .withBoolean("FROM_ACTIVITY", true)
                .navigation();
        switchFragment(R.id.fl_body_search, meFragment);
    }
}
