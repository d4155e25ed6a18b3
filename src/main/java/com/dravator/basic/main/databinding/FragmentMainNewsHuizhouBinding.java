/*
 * Wraps the view tree of fragment_main_news_huizhou, whose root is a RelativeLayout, and exposes
 * its required views as typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks up each child in a fixed order, throws at the first one absent, and takes
 * mainFragmentRoot from the root itself, so a returned binding has every field non-null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainNewsHuizhouBinding implements ViewBinding {
  /**
   * Returned by getRoot() and the same object as mainFragmentRoot, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout ivHuizhouBgHomeTop;

  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final CoordinatorLayout viewCoordinatorlayout;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Private, so an instance can only come from bind after all its lookups have succeeded; the
   * constructor only stores the references.
   */
  private FragmentMainNewsHuizhouBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout ctl,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout ivHuizhouBgHomeTop, @NonNull RelativeLayout mainFragmentRoot,
      @NonNull CoordinatorLayout viewCoordinatorlayout, @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctl = ctl;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.mainFragmentRoot = mainFragmentRoot;
    this.viewCoordinatorlayout = viewCoordinatorlayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the code below, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_main_news_huizhou, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsHuizhouBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // id is set before each lookup so that, after a break, it names the child that was not found.
    // The lookups stop at the first absent child, so any later ones are not reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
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

      id = R.id.iv_huizhou_bg_home_top;
      // Declared as a FrameLayout, so the view with this id must be a FrameLayout or a subclass,
      // or the assignment fails with ClassCastException.
      FrameLayout ivHuizhouBgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHuizhouBgHomeTop == null) {
        break missingId;
      }

      // mainFragmentRoot is the root itself, taken by cast and not by a child search. id stays at
      // the previous value here, and a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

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

      // This is reached only when every lookup returned a view, so all @NonNull fields are filled.
      return new FragmentMainNewsHuizhouBinding((RelativeLayout) rootView, appBar, ctl,
          customTitleBar, emptyView, ivHuizhouBgHomeTop, mainFragmentRoot, viewCoordinatorlayout,
          viewPager);
    }
    // For example, if ctl is absent, app_bar is found, id holds R.id.ctl, and getResourceName
    // gives its package:id/ctl name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
