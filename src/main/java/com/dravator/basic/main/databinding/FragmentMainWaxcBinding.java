/*
 * Binds the fragment_main_waxc layout, whose RelativeLayout root holds two title bars, a
 * background view, an empty-state layout and a custom view pager. Both inflate overloads inflate
 * the layout without attaching it and then call bind. bind looks up the five children in a fixed
 * order and builds the binding only if all of them are found. A missing child stops the lookups
 * and produces a NullPointerException naming its resource ID, so a returned binding never holds a
 * null field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainWaxcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * A second view of the same CustomTitleBar type, found by its own ID; the two are separate views
   * and both must be present.
   */
  @NonNull
  public final CustomTitleBar customTitleBarNormal;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final View titleBarBg;

  @NonNull
  public final CpnViewPager viewPager;

  private FragmentMainWaxcBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull CustomTitleBar customTitleBarNormal,
      @NonNull EmptyLayout emptyView, @NonNull View titleBarBg,
      @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.customTitleBarNormal = customTitleBarNormal;
    this.emptyView = emptyView;
    this.titleBarBg = titleBarBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWaxcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWaxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent without adding
    // it. addView below attaches it only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.fragment_main_waxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWaxcBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // Lookups run in field order, so with several views absent the message names only the
    // earliest, for example custom_title_bar_normal when custom_title_bar was found but it was
    // not.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.custom_title_bar_normal;
      CustomTitleBar customTitleBarNormal = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBarNormal == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast rather than searched; a root that is not a RelativeLayout throws
      // ClassCastException here, after all five children were found.
      return new FragmentMainWaxcBinding((RelativeLayout) rootView, customTitleBar,
          customTitleBarNormal, emptyView, titleBarBg, viewPager);
    }
    // The resource name gives the exception a readable ID instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
