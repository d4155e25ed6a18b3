package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TwoLevelRefreshHeaderViewEmpty;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

/**
 * Binding for R.layout.fragment_main_second_floor, holding eighteen required views. All of them
 * must be present, so a layout variant that drops any one of them makes bind throw instead of
 * leaving a null field.
 */
public final class FragmentMainSecondFloorBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final TwoLevelRefreshHeaderViewEmpty classicsHeader;

  @NonNull2
  public final CustomTitleBar customTitleBar;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivDropTwoLevel;

  @NonNull2
  public final ImageView ivLogo;

  @NonNull2
  public final ImageView ivRefresh;

  @NonNull2
  public final ImageView ivSecondBg;

  @NonNull2
  public final ImageView ivSecondBottomBg;

  @NonNull2
  public final LinearLayout llRefresh;

  @NonNull2
  public final LinearLayout llTwoLevel;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final RelativeLayout rlTopBg;

  @NonNull2
  public final FrameLayout secondFloorContent;

  @NonNull2
  public final TwoLevelHeader srlHeader;

  @NonNull2
  public final TextView tvRefreshLabel;

  @NonNull2
  public final TextView tvTwoLabel;

  @NonNull2
  public final CpnViewPager viewPager;

  /**
   * Parameter order matches field order. Two views of the same type, such as the five ImageViews,
   * can be swapped here with no compile error, so keep this list aligned with the call in bind.
   */
  private FragmentMainSecondFloorBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 TwoLevelRefreshHeaderViewEmpty classicsHeader,
      @NonNull2 CustomTitleBar customTitleBar, @NonNull2 EmptyLayout emptyView,
      @NonNull2 ImageView ivDropTwoLevel, @NonNull2 ImageView ivLogo, @NonNull2 ImageView ivRefresh,
      @NonNull2 ImageView ivSecondBg, @NonNull2 ImageView ivSecondBottomBg,
      @NonNull2 LinearLayout llRefresh, @NonNull2 LinearLayout llTwoLevel,
      @NonNull2 SmartRefreshLayout refreshLayout, @NonNull2 RelativeLayout rlTopBg,
      @NonNull2 FrameLayout secondFloorContent, @NonNull2 TwoLevelHeader srlHeader,
      @NonNull2 TextView tvRefreshLabel, @NonNull2 TextView tvTwoLabel,
      @NonNull2 CpnViewPager viewPager) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivDropTwoLevel = ivDropTwoLevel;
    this.ivLogo = ivLogo;
    this.ivRefresh = ivRefresh;
    this.ivSecondBg = ivSecondBg;
    this.ivSecondBottomBg = ivSecondBottomBg;
    this.llRefresh = llRefresh;
    this.llTwoLevel = llTwoLevel;
    this.refreshLayout = refreshLayout;
    this.rlTopBg = rlTopBg;
    this.secondFloorContent = secondFloorContent;
    this.srlHeader = srlHeader;
    this.tvRefreshLabel = tvRefreshLabel;
    this.tvTwoLabel = tvTwoLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentMainSecondFloorBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentMainSecondFloorBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent for layout params only and added explicitly, so addView
    // runs at most once. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_second_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentMainSecondFloorBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id, used for the error message.
    int id;
    // Lookups run in a fixed order, and id is updated before each one. The exception therefore
    // names the first missing view, even if later ones are also missing.
    missingId: {
      id = R.id.classics_header;
      TwoLevelRefreshHeaderViewEmpty classicsHeader = ViewFinder.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewFinder.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_drop_two_level;
      ImageView ivDropTwoLevel = ViewFinder.findChildViewById(rootView, id);
      if (ivDropTwoLevel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewFinder.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_second_bg;
      ImageView ivSecondBg = ViewFinder.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = R.id.iv_second_bottom_bg;
      ImageView ivSecondBottomBg = ViewFinder.findChildViewById(rootView, id);
      if (ivSecondBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewFinder.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_two_level;
      LinearLayout llTwoLevel = ViewFinder.findChildViewById(rootView, id);
      if (llTwoLevel == null) {
        break missingId;
      }

      // This id is camelCase, unlike the other snake_case ids, and must match the layout exactly
      // for the lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewFinder.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewFinder.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.srl_header;
      TwoLevelHeader srlHeader = ViewFinder.findChildViewById(rootView, id);
      if (srlHeader == null) {
        break missingId;
      }

      id = R.id.tv_refresh_label;
      TextView tvRefreshLabel = ViewFinder.findChildViewById(rootView, id);
      if (tvRefreshLabel == null) {
        break missingId;
      }

      id = R.id.tv_two_label;
      TextView tvTwoLabel = ViewFinder.findChildViewById(rootView, id);
      if (tvTwoLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found. A root of
      // another type fails here with ClassCastException, not with the missing-view error.
      return new FragmentMainSecondFloorBinding((RelativeLayout) rootView, classicsHeader,
          customTitleBar, emptyView, ivDropTwoLevel, ivLogo, ivRefresh, ivSecondBg,
          ivSecondBottomBg, llRefresh, llTwoLevel, refreshLayout, rlTopBg, secondFloorContent,
          srlHeader, tvRefreshLabel, tvTwoLabel, viewPager);
    }
    // The id here is the last one assigned before the break. getResourceName turns it into the
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
