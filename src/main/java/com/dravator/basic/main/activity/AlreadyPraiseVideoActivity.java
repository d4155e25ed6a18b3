/*
 * Hosts the vertical short-video list for already-praised videos. The short-video type comes from
 * the launch extras, the title bar gets a back button, and initData builds the router fragment
 * with that type and shows it.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityAlreadyPraiseVideoBinding;

@Route(path = "/main/AlreadyPraiseVideoActivity")
public class AlreadyPraiseVideoActivity  extends BaseViewBindingActivity<ActivityAlreadyPraiseVideoBinding> {


    /**
     * Stays 0 when the extras are null or have no such key.
     */
    public int shortVideoType;

    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            shortVideoType = bundle.getInt("shortVideoType");
        }
        return super.parseExtras(bundle);
    }

    @Override
    public void initWidget(Bundle bundle) {
        TextView tv = (TextView) findViewById(R.id.title_tv);
        tv.setText(R.string.alreadyPraise);
        ImageButton btn = (ImageButton) findViewById(R.id.left_btn);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(v -> onBackClicked(v));

        super.initWidget(bundle);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // parseExtras must have run first, because the fragment takes its type from
        // shortVideoType.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment")
                .withInt("shortVideoType", shortVideoType).navigation();
        switchFragment(R.id.fragmentContainer, fragment);
    }
}
