/*
 * Wraps the view tree of fragment_main_news_gnh, whose root is a FrameLayout, and exposes five
 * required children as typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks up the children in a fixed order and throws at the first one missing, so a returned
 * binding has every field non-null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainNewsGnhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBgHomeTop;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Private so that every instance has passed bind's checks; the constructor only assigns the
   * references.
   */
  private FragmentMainNewsGnhBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull CustomTitleBar customTitleBar,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBgHomeTop,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivBgHomeTop = ivBgHomeTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsGnhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsGnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; a given parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_main_news_gnh, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsGnhBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Assigning id before each lookup lets the code after the block report the exact child that
    // failed, and only the first absent one in this order.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.iv_bg_home_top;
      ImageView ivBgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHomeTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view_pager child must be a ScrollableViewPager; a view with this id of another class
      // fails with ClassCastException, not with the missing-view message.
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found, so a root of the
      // wrong type is noticed last.
      return new FragmentMainNewsGnhBinding((FrameLayout) rootView, container, customTitleBar,
          emptyView, ivBgHomeTop, viewPager);
    }
    // For example, if container is absent, the first lookup breaks with id equal to
    // R.id.container, and the message names that resource as package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
