/*
 * Wraps the view tree of fragment_main_news_qinlai, whose root is a FrameLayout, and exposes five
 * required children as typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks up the children in a fixed order and throws at the first one absent, so a returned
 * binding holds only non-null views.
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

public final class FragmentMainNewsQinlaiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Here the iv_huizhou_bg_home_top view must be an ImageView, unlike the FrameLayout that
   * FragmentMainNewsHuizhouBinding expects for the same id.
   */
  @NonNull
  public final ImageView ivHuizhouBgHomeTop;

  @NonNull
  public final ScrollableViewPager viewPager;

  private FragmentMainNewsQinlaiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull CustomTitleBar customTitleBar,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivHuizhouBgHomeTop,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsQinlaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_main_news_qinlai, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsQinlaiBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Assigning id before each lookup keeps the failing child's id for the code after the block.
    // Only the first absent child in this order is reported.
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

      id = R.id.iv_huizhou_bg_home_top;
      ImageView ivHuizhouBgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHuizhouBgHomeTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view_pager child is cast to ScrollableViewPager, so a view with this id of another
      // class fails with ClassCastException.
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children have been found.
      return new FragmentMainNewsQinlaiBinding((FrameLayout) rootView, container, customTitleBar,
          emptyView, ivHuizhouBgHomeTop, viewPager);
    }
    // For example, if empty_view is absent, container and custom_title_bar are found, id holds
    // R.id.empty_view, and the message ends with its package:id/empty_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
