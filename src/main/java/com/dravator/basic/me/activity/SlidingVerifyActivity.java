/*
 * Hosts a web fragment for a sliding verification check and returns the outcome to the caller as
 * an activity result. initView2 builds the fragment through ARouter from the URL that
 * AppFeatureSwitches supplies and puts it in fl_content. A SlidingVerifyEvent with a non-empty id
 * finishes with result -1, which is RESULT_OK, and puts the id under slidingVerifyId. Pressing
 * back sets result 0, which is RESULT_CANCELED.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.eltetor.MediaFragmentBase;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.AppFeatureSwitches;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.SlidingVerifyEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.me.R;

@Route(path = "/me/activity/SlidingVerifyActivity")
public class SlidingVerifyActivity extends BaseActivity {
    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.layout_dialog_sliding_verify;
    }

    @Override
    public void initView2() {
        MediaFragmentBase mediaFragmentBase = (MediaFragmentBase) ARouter.getInstance().build("/main/UrlFragment").withParcelable("web_bean", new WebBean(21, "", AppFeatureSwitches.getSlidingVerifyUrl())).navigation();
        switchFragment(R.id.fl_content, mediaFragmentBase);
    }

    @Override
    public void onBackPressed() {
        setResult(0);
        super.onBackPressed();
    }

    @Subscribe
    public void onSlidingVerifySuc(SlidingVerifyEvent slidingVerifyEvent) {
        // A null event or an empty id is ignored and the page stays open.
        if (slidingVerifyEvent != null && !TextUtils.isEmpty(slidingVerifyEvent.getId())) {
            Intent intent = new Intent();
            intent.putExtra("slidingVerifyId", slidingVerifyEvent.getId());
            setResult(-1, intent);
            finish();
        }
    }
}
