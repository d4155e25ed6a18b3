package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

/**
 * Holds the views of fragment_main_news_qinlai; every field is non-null after bind().
 */
public final class FragmentMainNewsQinlaiBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final LinearLayout container;

  @NonNull2
  public final CustomTitleBar customTitleBar;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivHuizhouBgHomeTop;

  @NonNull2
  public final ScrollableViewPager viewPager;

  private FragmentMainNewsQinlaiBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 LinearLayout container, @NonNull2 CustomTitleBar customTitleBar,
      @NonNull2 EmptyLayout emptyView, @NonNull2 ImageView ivHuizhouBgHomeTop,
      @NonNull2 ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentMainNewsQinlaiBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull2
  public static FragmentMainNewsQinlaiBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_news_qinlai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each child in order and throws on the first absent one; rootView must be a FrameLayout.
   */
  @NonNull2
  public static FragmentMainNewsQinlaiBinding bind(@NonNull2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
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

      // This id name is shared with the huizhou layout, but here the view is bound as an
      // ImageView.
      id = R.id.iv_huizhou_bg_home_top;
      ImageView ivHuizhouBgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHuizhouBgHomeTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainNewsQinlaiBinding((FrameLayout) rootView, container, customTitleBar,
          emptyView, ivHuizhouBgHomeTop, viewPager);
    }
    // Only the break path reaches here, so id is the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
