/*
 * Shows the points rule text. initView2 sets up the back button and title, puts the EmptyLayout
 * into its loading state, creates the presenter if none is set and requests the rule with default
 * params. The presenter answers through handleIntegral, which shows the text or a no-data state,
 * or through handleError, which shows a toast and a network-error state.
 */
package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.presenter.user.IntegralRulePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralRuleWrapper;
import com.dravator.basic.me.R;

@Route(path = "/me/activity/IntegralRuleActivity")
public class IntegralRuleActivity extends BaseActivity<IntegralRulePresenter>
        implements IntegralRuleWrapper.View {

  public ImageButton backButton;
  public TextView titleView;
  public TextView contentView2;
  public EmptyLayout emptyLayout;

  @Override
  public int getLayoutId2() {
    return R.layout.activity_integral_rule;
  }

  @Override
  public void initView2() {
    bindViews(contentView);
    ARouter.getInstance().inject(this);
    backButton.setVisibility(View.VISIBLE);
    backButton.setImageResource(R.drawable.ic_left_back_black);
    backButton.setOnClickListener(this::onBackClick);
    titleView.setText(getText(R.string.string_integral_rules));
    emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
    // The presenter is created here only when none has already been set, for example through
    // setPresenter.
    if (presenter == null) {
      presenter = new IntegralRulePresenter(context, this);
    }
    IntegralRuleParams params = new IntegralRuleParams();
    presenter.requestIntegralRule(params);
  }

  private void bindViews(View view) {
    backButton = view.findViewById(R.id.left_btn);
    titleView = view.findViewById(R.id.title_tv);
    contentView2 = view.findViewById(R.id.tv_content);
    emptyLayout = view.findViewById(R.id.empty_view);
  }

  private void onBackClick(View v) {
    onBackPressed();
  }

  @Override
  public void handleIntegral(IntegralRuleResponse bean) {
    // An empty or null rule description counts as no data, so the text view is filled only when
    // there is something to show.
    if (TextUtils.isEmpty(bean.getRuleDescribe())) {
      emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
    } else {
      emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
      contentView2.setText(bean.getRuleDescribe());
    }
  }

  @Override
  public void setPresenter(IntegralRuleWrapper.Presenter presenter) {
    this.presenter = (IntegralRulePresenter) presenter;
  }

  @Override
  public void handleError(
          boolean isOnline, String tag, int errorType, String errorMsg) {
    // Every error is handled the same way whatever its tag: the message is toasted and the loading
    // state becomes the network-error state.
    ToastUtils2.show(errorMsg);
    emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
  }

}
