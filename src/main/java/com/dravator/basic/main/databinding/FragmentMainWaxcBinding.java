package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for fragment_main_waxc; it holds two CustomTitleBar fields, customTitleBar and
 * customTitleBarNormal, each bound to its own ID and both required.
 */
public final class FragmentMainWaxcBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final CustomTitleBar customTitleBar;

  @NonNull2
  public final CustomTitleBar customTitleBarNormal;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final View titleBarBg;

  @NonNull2
  public final CpnViewPager viewPager;

  private FragmentMainWaxcBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 CustomTitleBar customTitleBar, @NonNull2 CustomTitleBar customTitleBarNormal,
      @NonNull2 EmptyLayout emptyView, @NonNull2 View titleBarBg,
      @NonNull2 CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.customTitleBarNormal = customTitleBarNormal;
    this.emptyView = emptyView;
    this.titleBarBg = titleBarBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentMainWaxcBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentMainWaxcBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_main_waxc, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentMainWaxcBinding bind(@NonNull2 View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // id is updated before each lookup, so leaving this block reports only the first missing view
    // in this order.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewFinder.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.custom_title_bar_normal;
      CustomTitleBar customTitleBarNormal = ViewFinder.findChildViewById(rootView, id);
      if (customTitleBarNormal == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      View titleBarBg = ViewFinder.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentMainWaxcBinding((RelativeLayout) rootView, customTitleBar,
          customTitleBarNormal, emptyView, titleBarBg, viewPager);
    }
    // The resource name of the missing ID goes into the message; an ID with no resource entry
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
