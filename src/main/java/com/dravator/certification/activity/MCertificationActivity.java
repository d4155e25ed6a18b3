/*
 * Hosts one certification form fragment chosen from the launching extras and hands activity
 * results on to it. initView2 reads title and authenticate_type from the extras, builds the
 * matching fragment through ARouter with the whole bundle, and adds it to fl_container under
 * FRAGMENT_TAG. onActivityResult later finds that fragment again by the same tag.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.modle_media_certification.R;

/**
 * 认证页
 *
 */
@Route(path = "/mc/activity/MCertificationActivity")
public class MCertificationActivity extends BaseActivity {

    public ImageView backButton;
    public TextView titleView;
    public View backClickView;

    public static final int ID_CARD_LENGTH = 18;
    /**
     * Tag under which the single hosted fragment is added and later looked up.
     */
    public static final String FRAGMENT_TAG = "fragment_tag";

    public static final long DURATION = 60000;
    public static final long INTERVAL = 1000;

    private void bindViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleView = view.findViewById(R.id.title_tv);
        backClickView = view.findViewById(R.id.left_btn);
        backClickView.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_media_certification;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        ARouter.getInstance().inject(this);
        backButton.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleView.setText(bundle.getString("title"));
            // Bundle.getInt returns 0 for a missing key, and 0 matches none of the cases below.
            int from = bundle.getInt("authenticate_type");
            Fragment fragment = null;
            // Values 1, 2 and 3 pick the company, personal and government fragment routes. The
            // whole bundle, including missive_id when it comes from LetterOfResidenceActivity, is
            // passed to the fragment.
            switch (from) {
                case 3:
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McGovernmentFragment").with(bundle).navigation();
                    break;
                case 2:
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McPersonalFragment").with(bundle).navigation();
                    break;
                case 1:
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McCompanyFragment").with(bundle).navigation();
                    break;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, fragment, FRAGMENT_TAG);
            transaction.commit();
            transaction.show(fragment);
        }
    }

    void onBackClick(View view){
        finish();
    }

    /**
     * Results for requests made through the activity arrive here, so they are passed to the hosted
     * fragment that needs them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
