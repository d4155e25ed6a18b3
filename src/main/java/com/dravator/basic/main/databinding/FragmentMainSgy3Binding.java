/*
 * Wraps one inflated fragment_main_sgy3 layout, whose root is a RelativeLayout, and exposes its
 * root plus twenty-nine descendant views as non-null final fields. The inflate overloads turn the
 * layout resource into a view tree and pass it to bind. bind looks each id up under the root in a
 * fixed order and builds the object only when every lookup succeeds. If any id is absent, bind
 * throws a NullPointerException naming that id instead of returning a partly filled object. The
 * object holds only references set once in the constructor, so it describes the view tree it was
 * built from for as long as the caller keeps it.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * The constructor is private, so instances come only from bind, and every instance has passed all
 * twenty-nine lookups.
 */
public final class FragmentMainSgy3Binding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; the same object is also exposed as
   * rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final RCImageView headImg;

  @NonNull
  public final RCImageView ivAi;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCarouselTitle;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsMore;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llCarouselService;

  @NonNull
  public final LinearLayout llCommonService;

  @NonNull
  public final LinearLayout llHotNews;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMyService;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is not a looked-up child: bind fills it by casting the root itself, so it is always
   * the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCommonService;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvTopService;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonCarouselView topCarousel;

  @NonNull
  public final ViewFlipper topVf;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final View viewBg;

  /**
   * Stores each reference unchanged. The argument order must match the call at the end of bind,
   * where rootView and rlContainer receive the same view.
   */
  private FragmentMainSgy3Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clSearchBar,
      @NonNull FragmentContainerView flContainer, @NonNull RCImageView headImg,
      @NonNull RCImageView ivAi, @NonNull ImageView ivArrow, @NonNull ImageView ivCarouselTitle,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMore, @NonNull ImageView ivNewsMore,
      @NonNull ImageView ivNewsPic, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llCarouselService, @NonNull LinearLayout llCommonService,
      @NonNull LinearLayout llHotNews, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMyService, @NonNull LinearLayout llService,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvCommonService, @NonNull RecyclerView rvService,
      @NonNull RecyclerView rvTopService, @NonNull NestedScrollView scrollView,
      @NonNull CommonCarouselView topCarousel, @NonNull ViewFlipper topVf,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch, @NonNull TextView tvTemperature,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clSearchBar = clSearchBar;
    this.flContainer = flContainer;
    this.headImg = headImg;
    this.ivAi = ivAi;
    this.ivArrow = ivArrow;
    this.ivCarouselTitle = ivCarouselTitle;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivNewsMore = ivNewsMore;
    this.ivNewsPic = ivNewsPic;
    this.ivWeather = ivWeather;
    this.llCarouselService = llCarouselService;
    this.llCommonService = llCommonService;
    this.llHotNews = llHotNews;
    this.llLocation = llLocation;
    this.llMyService = llMyService;
    this.llService = llService;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rvCommonService = rvCommonService;
    this.rvService = rvService;
    this.rvTopService = rvTopService;
    this.scrollView = scrollView;
    this.topCarousel = topCarousel;
    this.topVf = topVf;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvTemperature = tvTemperature;
    this.viewBg = viewBg;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the top of the whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML get
   * no LayoutParams until some container adds the view.
   */
  @NonNull
  public static FragmentMainSgy3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly; with attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static FragmentMainSgy3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit the parent without
    // attaching the view. The call then returns the layout's own root rather than the parent, and
    // bind needs that root to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_main_sgy3, parent, false);
    // Attaching by hand after inflation adds the view just as attached inflation would, while the
    // view passed to bind stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids one at a time in the order written below and stops at the first one not found, so
   * only that id is reported even if several are absent. Once all earlier lookups pass, rootView
   * must be a RelativeLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentMainSgy3Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Example: if cl_container and cl_search_bar are found but fl_container is not, id already
    // holds R.id.fl_container when the break runs, so the message after the block names
    // fl_container.
    missingId: {
      // id is reassigned before every lookup so that, at any break, it identifies exactly the view
      // that was not found.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.head_img;
      RCImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      RCImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCarouselTitle;
      ImageView ivCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselTitle == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_more;
      ImageView ivNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_carousel_service;
      LinearLayout llCarouselService = ViewBindings.findChildViewById(rootView, id);
      if (llCarouselService == null) {
        break missingId;
      }

      id = R.id.ll_common_service;
      LinearLayout llCommonService = ViewBindings.findChildViewById(rootView, id);
      if (llCommonService == null) {
        break missingId;
      }

      id = R.id.ll_hot_news;
      LinearLayout llHotNews = ViewBindings.findChildViewById(rootView, id);
      if (llHotNews == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_my_service;
      LinearLayout llMyService = ViewBindings.findChildViewById(rootView, id);
      if (llMyService == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is used for rl_container, so there is no lookup or null check here; a root
      // of another type fails with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_common_service;
      RecyclerView rvCommonService = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonService == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_top_service;
      RecyclerView rvTopService = ViewBindings.findChildViewById(rootView, id);
      if (rvTopService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_carousel;
      CommonCarouselView topCarousel = ViewBindings.findChildViewById(rootView, id);
      if (topCarousel == null) {
        break missingId;
      }

      id = R.id.top_vf;
      ViewFlipper topVf = ViewBindings.findChildViewById(rootView, id);
      if (topVf == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // This line is reached only when all twenty-nine lookups returned non-null, which is what
      // makes every @NonNull field hold.
      return new FragmentMainSgy3Binding((RelativeLayout) rootView, clContainer, clSearchBar,
          flContainer, headImg, ivAi, ivArrow, ivCarouselTitle, ivLocation, ivMore, ivNewsMore,
          ivNewsPic, ivWeather, llCarouselService, llCommonService, llHotNews, llLocation,
          llMyService, llService, refreshLayout, rlContainer, rvCommonService, rvService,
          rvTopService, scrollView, topCarousel, topVf, tvLocation, tvSearch, tvTemperature, viewBg
      );
    }
    // Reached only by a break. getResourceName turns the int id into its full resource name, in
    // the form package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here means a layout that lacks a required id fails at bind
    // time, rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
