/*
 * Binds the fragment_main_second_floor layout to typed fields. Beside the title bar, empty view
 * and pager, it exposes a SmartRefreshLayout, a TwoLevelHeader, a TwoLevelRefreshHeaderViewEmpty,
 * and the images, labels and containers around them. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks the seventeen child ids one after another and builds the
 * binding only when every one resolves. The private constructor is called only from bind, so each
 * instance carries all seventeen views plus the root, and none of them can be reassigned.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TwoLevelRefreshHeaderViewEmpty;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainSecondFloorBinding implements ViewBinding {
  /**
   * Holds the root as a RelativeLayout. bind's cast makes any other root type throw before an
   * instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This header and srlHeader are separate views found under separate ids, classics_header and
   * srl_header. Setting one does not affect the other.
   */
  @NonNull
  public final TwoLevelRefreshHeaderViewEmpty classicsHeader;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivDropTwoLevel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final ImageView ivSecondBottomBg;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llTwoLevel;

  /**
   * Only the reference is stored. Behaviour such as refresh listeners or the two-level header
   * setup is left to whoever holds this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final FrameLayout secondFloorContent;

  @NonNull
  public final TwoLevelHeader srlHeader;

  @NonNull
  public final TextView tvRefreshLabel;

  @NonNull
  public final TextView tvTwoLabel;

  @NonNull
  public final CpnViewPager viewPager;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type, six
   * ImageViews and LinearLayouts, so a swap there would still compile but bind fields to the wrong
   * views.
   */
  private FragmentMainSecondFloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TwoLevelRefreshHeaderViewEmpty classicsHeader,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivDropTwoLevel, @NonNull ImageView ivLogo, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSecondBg, @NonNull ImageView ivSecondBottomBg,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llTwoLevel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTopBg,
      @NonNull FrameLayout secondFloorContent, @NonNull TwoLevelHeader srlHeader,
      @NonNull TextView tvRefreshLabel, @NonNull TextView tvTwoLabel,
      @NonNull CpnViewPager viewPager) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSecondFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens through addView below. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_second_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSecondFloorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message.
    int id;
    missingId: {
      // The checks follow the field order, starting with classics_header and ending with
      // view_pager. Only the first missing id in that order is ever reported.
      id = R.id.classics_header;
      TwoLevelRefreshHeaderViewEmpty classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_drop_two_level;
      ImageView ivDropTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDropTwoLevel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_second_bg;
      ImageView ivSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = R.id.iv_second_bottom_bg;
      ImageView ivSecondBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_two_level;
      LinearLayout llTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (llTwoLevel == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camel case, refreshLayout. A layout that spells it
      // refresh_layout would give a different resource and fail this lookup.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.srl_header;
      TwoLevelHeader srlHeader = ViewBindings.findChildViewById(rootView, id);
      if (srlHeader == null) {
        break missingId;
      }

      id = R.id.tv_refresh_label;
      TextView tvRefreshLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLabel == null) {
        break missingId;
      }

      id = R.id.tv_two_label;
      TextView tvTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view error.
      return new FragmentMainSecondFloorBinding((RelativeLayout) rootView, classicsHeader,
          customTitleBar, emptyView, ivDropTwoLevel, ivLogo, ivRefresh, ivSecondBg,
          ivSecondBottomBg, llRefresh, llTwoLevel, refreshLayout, rlTopBg, secondFloorContent,
          srlHeader, tvRefreshLabel, tvTwoLabel, viewPager);
    }
    // Only a break reaches this line. For example, if tv_refresh_label and tv_two_label are both
    // missing, id stopped at tv_refresh_label, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
