/*
 * Shows the user's points screen: a title bar with shortcuts to the rules and to phone binding, a
 * header with available points and level, and a ViewPager of points fragments switched by a
 * MagicIndicator tab strip. initView2 binds the views and builds the bar and tabs once. onResume
 * checks each time the screen returns whether the user has a phone and id. If so it shows the
 * header and asks the presenter for points; otherwise it shows the bind-phone prompt. The
 * presenter answers through handlePersonalIntegral or handleError; it is created on demand and
 * released in onDestroy.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.ChannelFlags;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils2;
import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.FragmentListPagerAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.RouteNavigator;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.CustomColorTransitionPagerTitleView;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.user.IntegralDetailActivityPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailActivityWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/me/activity/IntegralDetailActivity")
public class IntegralDetailActivity extends BaseActivity<IntegralDetailActivityPresenter>
    implements IntegralDetailActivityWrapper.View {

  public ImageButton backButton;
  public TextView titleView;

  public FragmentListPagerAdapter pagerAdapter;
  public MagicIndicator magicIndicator;
  public ViewPager viewPager;

  public TextView integralRuleView;
  public TextView integralView;
  public TextView levelView;
  public TextView bindPhoneView;
  public RelativeLayout bindPhoneLayout;
  public EmptyLayout emptyLayout;
  public RelativeLayout topLayout;

  @Override
  public int getLayoutId2() {
    return R.layout.activity_integral_detail;
  }

  @Override
  public void initView2() {
    bindViews(contentView);
    ARouter.getInstance().inject(this);
    initTitleBar();
    initTabs();
  }

  private void bindViews(View view) {
    backButton = view.findViewById(R.id.left_btn);
    titleView = view.findViewById(R.id.title_tv);
    magicIndicator = view.findViewById(R.id.magic_indicator);
    viewPager = view.findViewById(R.id.view_pager);

    integralRuleView = view.findViewById(R.id.integral_rule);
    integralView = view.findViewById(R.id.integral);
    levelView = view.findViewById(R.id.tv_level);
    bindPhoneView = view.findViewById(R.id.tv_bind_phone);
    bindPhoneLayout = view.findViewById(R.id.rl_bind_phone);
    emptyLayout = view.findViewById(R.id.empty_view);
    topLayout = view.findViewById(R.id.rl_top);
  }

  private void initTabs() {
    // The tab titles and the fragment list below branch on the same isVariant45 flag and must stay
    // in step, index for index. When the flag is true there is one points-detail tab; otherwise a
    // daily-task tab comes first, followed by the points-detail tab.
    String[] titles =
        ChannelFlags.isVariant45()
            ? new String[] {"积分明细"}
            : new String[] {"每日任务", "积分明细"};
    CommonNavigator commonNavigator = new CommonNavigator(this);
    CommonNavigatorAdapter channelNavigatorAdapter =
        new CommonNavigatorAdapter() {
          // Tapping a title only changes the pager's current page.
          private void selectTab(int index, View view) {
            viewPager.setCurrentItem(index);
          }

          @Override
          public int getCount() {
            // The tab count comes from the titles array, for example two when isVariant45 is
            // false.
            return titles.length;
          }

          @Override
          public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new CustomLinePageIndicator(context);
            // The underline takes its colours from the current app theme.
            linePagerIndicator.setColors(
                AppThemeInstance.getInstance().getThemeColorResource());
            return linePagerIndicator;
          }

          @Override
          public IPagerTitleView getTitleView(Context context, final int index) {
            // Each title moves between the grey normal colour and the selected colour. It uses
            // text size 14 and 20 dp of padding on both sides, converted to pixels with
            // DensityUtils2.
            CustomColorTransitionPagerTitleView commonPagerTitleView =
                new CustomColorTransitionPagerTitleView(context);
            commonPagerTitleView.setNormalColor(
                ContextCompat.getColor(
                    IntegralDetailActivity.this.context,
                    R.color.color_center_text_99_66));
            commonPagerTitleView.setSelectedColor(
                ContextCompat.getColor(
                    IntegralDetailActivity.this.context,
                    R.color.color_text_00_ff));
            commonPagerTitleView.setTextSize(14);
            commonPagerTitleView.setText(titles[index]);
            commonPagerTitleView.setOnClickListener(
                (view -> {
                  selectTab(index, view);
                }));
            commonPagerTitleView.setPadding(
                DensityUtils2.dp2px(20.0f),
                0,
                DensityUtils2.dp2px(20.0f),
                0);
            return commonPagerTitleView;
          }
        };
    commonNavigator.setAdapter(channelNavigatorAdapter);
    magicIndicator.setNavigator(commonNavigator);
    MagicIndicatorBinder.bind(magicIndicator, viewPager);
    List<Fragment> fragmentList = new ArrayList<>();

    // Each fragment is obtained from an ARouter path and cast to Fragment, so every path must
    // resolve to a Fragment. Their order gives the page index that each tab title selects.
    if (ChannelFlags.isVariant45()) {
      fragmentList.add(
          (Fragment)
              ARouter.getInstance().build("/me/activity/IntegralFragment").navigation());
    } else {
      fragmentList.add(
          (Fragment) ARouter.getInstance().build("/me/IntegralDaysTaskFragment").navigation());
      fragmentList.add(
          (Fragment)
              ARouter.getInstance().build("/me/activity/IntegralFragment").navigation());
    }
    // The adapter is built only when none exists yet, so a later call keeps the first adapter and
    // its fragment list.
    if (pagerAdapter == null) {
      pagerAdapter
          = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
    }
    viewPager.setAdapter(pagerAdapter);
  }

  private void initTitleBar() {
    backButton.setVisibility(View.VISIBLE);
    backButton.setImageResource(R.drawable.ic_left_back_black);
    backButton.setOnClickListener(this::onBackClick);
    titleView.setText(getText(R.string.string_mine_integral));
    // The rule and bind-phone handlers are static because they only navigate by route and need no
    // activity state.
    integralRuleView.setOnClickListener(IntegralDetailActivity::onIntegralRuleClick);
    ((GradientDrawable) bindPhoneView.getBackground()).setColor(AppThemeInstance.getInstance().getThemeBarColor());
    bindPhoneView.setOnClickListener(IntegralDetailActivity::onBindPhoneClick);
  }

  private void onBackClick(View v) {
    onBackPressed();
  }

  public static void onIntegralRuleClick(View v) {
    RouteNavigator.navigateTo("/me/activity/IntegralRuleActivity");
  }

  public static void onBindPhoneClick(View v) {
    ARouter.getInstance()
        .build("/me/bindPhone")
        .navigation();
  }

  private void loadPersonalIntegral() {
    // The presenter is created on demand, so a call after the field was cleared gets a fresh one
    // before the points are requested.
    if (presenter == null) {
      presenter = new IntegralDetailActivityPresenter(this, this);
    }
    presenter.getPersonalIntegral();
  }

  @Override
  public void handlePersonalIntegral(PersonalIntegralResponse bean) {
    integralView.setText(String.valueOf(bean.getAvailableIntegral()));
    // With a grade name, the level line joins the now_level text, the grade, two spaces and the
    // name label. For example, grade 3 and name Gold give now_level + "3  段位：Gold". With an empty
    // name it is just now_level + "3".
    String grade;
    if (!TextUtils.isEmpty(bean.getGradeName())) {
      grade =
          getString(R.string.now_level)
              + bean.getGrade()
              + "  段位："
              + bean.getGradeName();
    } else {
      grade = getString(R.string.now_level) + bean.getGrade();
    }
    levelView.setText(grade);
    levelView.setVisibility(View.VISIBLE);
  }

  @Override
  public void setPresenter(IntegralDetailActivityWrapper.Presenter presenter) {
    this.presenter = (IntegralDetailActivityPresenter) presenter;
  }

  @Override
  public void handleError(
      boolean isOnline, String tag, int errorType, String errorMsg) {
    // Only failures tagged with the PersonalIntegralLogic class name change the header: points
    // fall back to 0 and the level line is hidden. Errors with other tags leave the screen
    // unchanged.
    if (TextUtils.equals(tag, PersonalIntegralLogic.class.getName())) {
      integralView.setText("0");
      levelView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the presenter and clears the field, so later code that needs one must create it
    // again.
    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every return to the screen. Binding a phone elsewhere and coming back therefore
    // switches to the header and reloads the points.
    if (UserInfoManager.getInstance().hasPhoneAndId()) {
      bindPhoneLayout.setVisibility(View.GONE);
      topLayout.setVisibility(View.VISIBLE);
      loadPersonalIntegral();
    } else {
      // State code 9 is passed together with the bind-phone prompt text.
      emptyLayout.showState(
          9,
          getResources().getString(R.string.bind_phone_prompt));
      bindPhoneLayout.setVisibility(View.VISIBLE);
      topLayout.setVisibility(View.GONE);
    }
  }

}
