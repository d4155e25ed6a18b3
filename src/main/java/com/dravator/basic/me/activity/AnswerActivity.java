/*
 * Hosts the "my answer" screen: a single fragment, looked up by route path, is shown inside a
 * ViewPager through a list-backed adapter. initView2 binds the views, sets the title and then
 * builds the pager. The back control finishes the activity.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.FragmentListPagerAdapter;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

import java.util.Arrays;

/**
 * 我的回答
 */
@Route(path = "/me/AnswerActivity")
public class AnswerActivity extends BaseActivity {

    public ViewPager viewPager;
    public Fragment[] fragments;
    public FragmentListPagerAdapter pagerAdapter;
    public ImageButton backButton;
    public TextView titleText;
    public View backView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_answer;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        titleText.setText(getString(R.string.my_answer));
        setupPager();
    }

    private void bindViews(View view) {
        viewPager = view.findViewById(R.id.viewpager);
        backButton = view.findViewById(R.id.left_btn);
        titleText = view.findViewById(R.id.title_tv);
        // Same id as backButton, so backView and backButton are one view.
        backView = view.findViewById(R.id.left_btn);
        backView.setOnClickListener(this::onBackClick);
    }

    private void setupPager() {
        backButton.setVisibility(View.VISIBLE);
        // The pager holds exactly one page, the fragment registered under this route path.
        fragments = new Fragment[]{RouteNavigator.getFragment("/me/activity/AnswerFragment")};
        // The adapter gets the fragment manager and the fragments array as a list.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), Arrays.asList(fragments));
        viewPager.setAdapter(pagerAdapter);
    }

    private void onBackClick(View view) {
        // Passes the click through to onClick, which checks the view id before acting.
        onClick(view);
    }

    private void onClick(View v) {
        // Only left_btn gets this listener here, so the check passes for every click that reaches
        // it.
        if (R.id.left_btn == v.getId()) {
            finish();
        }
    }
}
