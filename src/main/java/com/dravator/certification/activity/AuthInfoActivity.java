/*
 * Hosts the fragment that lists submitted applications inside a titled screen with a back button.
 * initView2 obtains the fragment through RouteNavigator and adds it to fl_container under
 * FRAGMENT_TAG. onActivityResult forwards each result to the fragment found by that same tag, so
 * results of screens started through this activity still reach the fragment.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.certification.fragment.AuthInfoFragment;
import com.dravator.modle_media_certification.R;

/**
 * 媒体认证 已提交的申请入口
 */
@Route(path = "/mc/activity/AuthInfoActivity")
public class AuthInfoActivity extends BaseActivity {
    /**
     * The same tag is used when adding the fragment and when finding it in onActivityResult, so
     * the two uses must stay equal.
     */
    public static final String FRAGMENT_TAG = "fragment_tag";
    public ImageButton leftBtn;
    public TextView titleTv;
    public View leftBtnView;

    private void bindViews(View view){
        leftBtn = (ImageButton) view.findViewById(R.id.left_btn);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        leftBtnView = view.findViewById(R.id.left_btn);
        leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftBtnClick(v);
            }
        });
    }




    private void onLeftBtnClick(View v){
        onClick(v);
    }

    private void onClick(View v) {
        int i = v.getId();
        if (R.id.left_btn == i) {
            finish();
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_auth_info;
    }


    @Override
    public void initView2() {

        bindViews(contentView);

        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.mc_news_list));
        // The fragment is obtained by route path rather than constructed, and the cast requires
        // that this route yields an AuthInfoFragment.
        AuthInfoFragment authInfoFragment = (AuthInfoFragment) RouteNavigator.getFragment("/mc/activity/AuthInfoFragment");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fl_container, authInfoFragment, FRAGMENT_TAG);
        transaction.commit();
        transaction.show(authInfoFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result regardless of requestCode, relying on initView2 having added the
        // fragment under FRAGMENT_TAG.
        getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG).onActivityResult(requestCode, resultCode, data);
    }
}
