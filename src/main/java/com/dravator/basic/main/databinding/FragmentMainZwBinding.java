/*
 * Gives typed access to the views of the fragment_main_zw layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id in a fixed order and throws at the first one that is absent;
 * otherwise it passes every found view to the private constructor. The root must be a
 * RelativeLayout, because bind casts it and also stores it as mainFragmentRoot. Every field is
 * final and set once, so one binding always describes one inflated tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainZwBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mainFragmentRoot, because bind passes the root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView bottomCarousel;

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
  public final ImageView ivFlashNews;

  @NonNull
  public final LinearLayout llFlashNews;

  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvMidService;

  /**
   * Typed as a plain View, so any view type carrying the v_tab_bg id satisfies bind.
   */
  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewFlipper vfFlashNews;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null on a
   * built binding.
   */
  private FragmentMainZwBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView bottomCarousel,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull CommonCarouselView headCarousel, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull ImageView ivFlashNews,
      @NonNull LinearLayout llFlashNews, @NonNull RelativeLayout mainFragmentRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChannelContainer,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvMidService,
      @NonNull View vTabBg, @NonNull ViewFlipper vfFlashNews, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomCarousel = bottomCarousel;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.headCarousel = headCarousel;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivFlashNews = ivFlashNews;
    this.llFlashNews = llFlashNews;
    this.mainFragmentRoot = mainFragmentRoot;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rvFunction = rvFunction;
    this.rvMidService = rvMidService;
    this.vTabBg = vTabBg;
    this.vfFlashNews = vfFlashNews;
    this.viewPager = viewPager;
  }

  /**
   * The other fields all hang inside this root, so attaching it to a container shows all of them.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's own root layout params are not applied and the view stays
   * detached; the caller must add getRoot() somewhere.
   */
  @NonNull
  public static FragmentMainZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams. With false, inflate returns the
    // layout's own root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_main_zw, parent, false);
    // A true flag needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order written, and checking stops at the first failure. For
   * example, if appbar_layout is found but bottom_carousel is not, id still holds
   * R.id.bottom_carousel at the break, the exception names it, and the later ids are never looked
   * up.
   */
  @NonNull
  public static FragmentMainZwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_carousel;
      CommonCarouselView bottomCarousel = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCarousel == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head_carousel;
      CommonCarouselView headCarousel = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (headCarousel == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_flashNews;
      ImageView ivFlashNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlashNews == null) {
        break missingId;
      }

      id = R.id.ll_flashNews;
      LinearLayout llFlashNews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlashNews == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so this step has no missing-id case. A root of
      // another type would throw ClassCastException here instead.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlChannelContainer;
      RelativeLayout rlChannelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChannelContainer == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_mid_service;
      RecyclerView rvMidService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMidService == null) {
        break missingId;
      }

      id = R.id.v_tab_bg;
      // There is no cast here, to match the field's plain View type.
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      id = R.id.vf_flashNews;
      ViewFlipper vfFlashNews = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (vfFlashNews == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new FragmentMainZwBinding((RelativeLayout) rootView, appbarLayout, bottomCarousel,
          customTitleBar, emptyView, headCarousel, indicator, ivAdd, ivBg, ivFlashNews, llFlashNews,
          mainFragmentRoot, refreshLayout, rlChannelContainer, rvFunction, rvMidService, vTabBg,
          vfFlashNews, viewPager);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
