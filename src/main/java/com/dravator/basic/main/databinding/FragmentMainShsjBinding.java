/*
 * Holds typed references to the views of the fragment_main_shsj layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up twelve descendant views by ID in a fixed order and takes the root itself as the
 * RelativeLayout container. Only then does it call the private constructor, so every field of a
 * returned binding is set once and is non-null. If any looked-up view is absent, no binding is
 * created and a NullPointerException naming the first missing ID is thrown instead.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainShsjBinding implements ViewBinding {
  /**
   * The layout root, whether inflated here or passed in; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final CommonCarouselView headCarousel;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvBelowCarousel;

  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainShsjBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CustomTitleBar customTitleBar,
      @NonNull EmptyLayout emptyView, @NonNull CommonCarouselView headCarousel,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivAdd, @NonNull ImageView ivBg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChannelContainer,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvBelowCarousel,
      @NonNull View vTabBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.headCarousel = headCarousel;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rlContainer = rlContainer;
    this.rvBelowCarousel = rvBelowCarousel;
    this.vTabBg = vTabBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShsjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_main_shsj, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the one-argument overload always passes false and never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainShsjBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // Each lookup sets id before searching, so views are checked in field order and later ones are
    // never searched once one is missing. Example: if appbar_layout through indicator exist but
    // iv_add is absent, the block is left with id equal to R.id.iv_add, and refreshLayout onward
    // are skipped.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result takes the declared variable type; a view with this ID but another class fails with
      // ClassCastException rather than null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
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

      id = R.id.head_carousel;
      CommonCarouselView headCarousel = ViewBindings.findChildViewById(rootView, id);
      if (headCarousel == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlChannelContainer;
      RelativeLayout rlChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelContainer == null) {
        break missingId;
      }

      // The root is the container, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_below_carousel;
      RecyclerView rvBelowCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvBelowCarousel == null) {
        break missingId;
      }

      id = R.id.v_tab_bg;
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast again for the private
      // field, so rootView and rlContainer refer to the same object.
      return new FragmentMainShsjBinding((RelativeLayout) rootView, appbarLayout, customTitleBar,
          emptyView, headCarousel, indicator, ivAdd, ivBg, refreshLayout, rlChannelContainer,
          rlContainer, rvBelowCarousel, vTabBg, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
