/*
 * Binds fragment_main_deqing to typed fields: a FrameLayout root with an AppBarLayout, two
 * CustomTitleBar views under separate ids, an EmptyLayout, a top background image, a channel
 * RecyclerView, a CoordinatorLayout and a ScrollableViewPager. Control runs inflate, then bind,
 * then the private constructor. bind either fills all eight fields or throws NullPointerException
 * naming the first absent id. The binding only locates views; it configures none of them, such as
 * the RecyclerView's adapter or the pager's pages.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainDeqingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * Found under custom_title_bar_for_channel, a different id from customTitleBar. A view has a
   * single id, so the two fields always hold distinct views.
   */
  @NonNull
  public final CustomTitleBar customTitleBarForChannel;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHuizhouBgHomeTop;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final CoordinatorLayout viewCoordinatorlayout;

  @NonNull
  public final ScrollableViewPager viewPager;

  private FragmentMainDeqingBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CustomTitleBar customTitleBar, @NonNull CustomTitleBar customTitleBarForChannel,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivHuizhouBgHomeTop,
      @NonNull RecyclerView rvChannel, @NonNull CoordinatorLayout viewCoordinatorlayout,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.customTitleBar = customTitleBar;
    this.customTitleBarForChannel = customTitleBarForChannel;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.rvChannel = rvChannel;
    this.viewCoordinatorlayout = viewCoordinatorlayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDeqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDeqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is left to the explicit addView, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_deqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDeqingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The checks run in field order, and that order decides which id the error names when several
    // children are missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.custom_title_bar_for_channel;
      // Both title bars are required, so a layout that has only one of them fails at this check or
      // at the one before it.
      CustomTitleBar customTitleBarForChannel = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBarForChannel == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_huizhou_bg_home_top;
      ImageView ivHuizhouBgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHuizhouBgHomeTop == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      // Only the view is located here; the binding sets no adapter or layout manager on it.
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.view_coordinatorlayout;
      CoordinatorLayout viewCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCoordinatorlayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, after all eight lookups have
      // already succeeded.
      return new FragmentMainDeqingBinding((FrameLayout) rootView, appBar, customTitleBar,
          customTitleBarForChannel, emptyView, ivHuizhouBgHomeTop, rvChannel, viewCoordinatorlayout,
          viewPager);
    }
    // Reached only by a break. For example, when rv_channel and view_pager are both absent, the
    // message ends in id/rv_channel because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
