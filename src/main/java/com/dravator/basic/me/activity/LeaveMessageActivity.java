/*
 * Hosts the leave-message fragment, looked up by its route, in the fragment container below a
 * title bar whose back button acts like the system back key.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

@Route(path = "/me/LeaveMessageActivity")
public class LeaveMessageActivity extends BaseActivity {

  public ImageButton backButton;
  public TextView titleView;

  @Override
  public int getLayoutId2() {
    return R.layout.activity_leave_message;
  }

  @Override
  public void initView2() {
    bindViews(contentView);
    ARouter.getInstance().inject(this);
    initToolbar();
    // The fragment is resolved from its route path and handed to switchFragment together with the
    // fragment_container id, after the toolbar is set up.
    switchFragment(R.id.fragment_container, RouteNavigator.getFragment("/me/activity/LeaveMessageFragment"));
  }

  private void bindViews(View view) {
    backButton = view.findViewById(R.id.left_btn);
    titleView = view.findViewById(R.id.title_tv);
  }

  private void initToolbar() {
    backButton.setVisibility(View.VISIBLE);
    backButton.setImageResource(R.drawable.ic_left_back_black);
    backButton.setOnClickListener(this::onBackClick);
    titleView.setText(getText(R.string.leave_message_title));
  }

  /**
   * Back taps go through onBackPressed, so they follow the same path as the system back key.
   */
  private void onBackClick(View v) {
    onBackPressed();
  }

}
