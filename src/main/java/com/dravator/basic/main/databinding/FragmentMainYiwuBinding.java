package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

/**
 * Binding for fragment_main_yiwu; mainFragmentRoot and the private rootView refer to the same
 * RelativeLayout.
 */
public final class FragmentMainYiwuBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final CustomTitleBar customTitleBar;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final FrameLayout flTopBg;

  @NonNull2
  public final ImageView ivBg;

  @NonNull2
  public final RelativeLayout mainFragmentRoot;

  @NonNull2
  public final CpnViewPager viewPager;

  private FragmentMainYiwuBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 CustomTitleBar customTitleBar, @NonNull2 EmptyLayout emptyView,
      @NonNull2 FrameLayout flTopBg, @NonNull2 ImageView ivBg,
      @NonNull2 RelativeLayout mainFragmentRoot, @NonNull2 CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.flTopBg = flTopBg;
    this.ivBg = ivBg;
    this.mainFragmentRoot = mainFragmentRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentMainYiwuBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentMainYiwuBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_main_yiwu, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentMainYiwuBinding bind(@NonNull2 View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // id is set ahead of each lookup, so a break reports the first missing view; the order of
    // checks decides which one is named.
    missingId: {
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

      id = R.id.fl_top_bg;
      FrameLayout flTopBg = ViewFinder.findChildViewById(rootView, id);
      if (flTopBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root stands in for mainFragmentRoot, so no lookup is needed and id is not changed
      // here; a non-RelativeLayout root throws ClassCastException.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainYiwuBinding((RelativeLayout) rootView, customTitleBar, emptyView,
          flTopBg, ivBg, mainFragmentRoot, viewPager);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
