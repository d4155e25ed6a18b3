/*
 * Screen hosting the user's shot list: it sets the title, shows the back button, and places
 * MyShotListFragment in fl_content, which does the loading and paging.
 */
package com.dravator.basic.me.shot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

public class MyShotListActivity extends BaseActivity {

    public TextView titleTv;
    public ImageButton leftBtn;
    public View closeView;

    public static void startAction(Activity context) {
        Intent intent = new Intent(context, MyShotListActivity.class);
        context.startActivity(intent);
    }

    /**
     * leftBtn and closeView end up holding the same left_btn view; closeView gets the click
     * listener.
     */
    private void bindViews(View contentView) {
        leftBtn = contentView.findViewById(R.id.left_btn);
        titleTv = contentView.findViewById(R.id.title_tv);
        (closeView = contentView.findViewById(R.id.left_btn)).setOnClickListener(view -> onLeftBtnClick(view));
    }

    private void onLeftBtnClick(View view) {
        handleLeftBtnClick(view);
    }

    private void handleLeftBtnClick(View view) {
        if (view.getId() == R.id.left_btn) finish();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_my_shot_list;
    }

    /**
     * bindViews must come first because titleTv and leftBtn are null until it runs.
     */
    @Override
    public void initView2() {
        bindViews(contentView);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_light_house));
        leftBtn.setVisibility(View.VISIBLE);
        switchFragment(R.id.fl_content, MyShotListFragment.newInstance());
    }
}
