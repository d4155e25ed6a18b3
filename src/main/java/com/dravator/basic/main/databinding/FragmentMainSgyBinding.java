/*
 * Binds an inflated fragment_main_sgy layout, rooted at a RelativeLayout, to public final fields.
 * Most fields are plain views. Four of them (flashContainer, politicContainer, shuangContainer and
 * xwmContainer) are first found by id as plain Views and then passed to their own binding classes,
 * so callers reach them through those nested binding objects. inflate produces the tree and passes
 * it to bind, which checks each id in turn and throws a NullPointerException naming the first one
 * not found. Every reference is set once, in the private constructor.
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
import com.dravator.basic.core.databinding.ItemPoliticalStyleBinding;
import com.dravator.basic.core.databinding.ItemSixShuangStyleBinding;
import com.dravator.basic.core.databinding.ItemXwmStyleBinding;
import com.dravator.basic.core.databinding.NewsItemFlashStyle2Binding;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Only bind can create an instance, so one exists only after all twenty-four lookups and the four
 * nested bind calls have completed.
 */
public final class FragmentMainSgyBinding implements ViewBinding {
  /**
   * The same view as rlContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonCarouselView bottomCarousel;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final FragmentContainerView fcvServiceCard;

  /**
   * Holds the binding object that NewsItemFlashStyle2Binding.bind built from the view found at
   * flash_container, not that view itself.
   */
  @NonNull
  public final NewsItemFlashStyle2Binding flashContainer;

  @NonNull
  public final CommonCarouselView headCarousel;

  @NonNull
  public final RCImageView ivLifeCircle;

  @NonNull
  public final ImageView ivNewsMore;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTopNews;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ItemPoliticalStyleBinding politicContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the root by a cast and never looked up, so this field and getRoot() are one
   * object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCommonService;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ItemSixShuangStyleBinding shuangContainer;

  @NonNull
  public final ViewFlipper topVf;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ItemXwmStyleBinding xwmContainer;

  /**
   * Receives the four nested bindings in the slots for flashContainer, politicContainer,
   * shuangContainer and xwmContainer. The order must match the call at the end of bind.
   */
  private FragmentMainSgyBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonCarouselView bottomCarousel, @NonNull ConstraintLayout clSearchBar,
      @NonNull FragmentContainerView fcvServiceCard,
      @NonNull NewsItemFlashStyle2Binding flashContainer,
      @NonNull CommonCarouselView headCarousel, @NonNull RCImageView ivLifeCircle,
      @NonNull ImageView ivNewsMore, @NonNull ImageView ivNewsPic, @NonNull ImageView ivSearch,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llTopNews, @NonNull LinearLayout llWeather,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ItemPoliticalStyleBinding politicContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvCommonService, @NonNull RecyclerView rvService,
      @NonNull ItemSixShuangStyleBinding shuangContainer, @NonNull ViewFlipper topVf,
      @NonNull TextView tvSearch, @NonNull TextView tvTemperature, @NonNull View viewBg,
      @NonNull ItemXwmStyleBinding xwmContainer) {
    this.rootView = rootView;
    this.bottomCarousel = bottomCarousel;
    this.clSearchBar = clSearchBar;
    this.fcvServiceCard = fcvServiceCard;
    this.flashContainer = flashContainer;
    this.headCarousel = headCarousel;
    this.ivLifeCircle = ivLifeCircle;
    this.ivNewsMore = ivNewsMore;
    this.ivNewsPic = ivNewsPic;
    this.ivSearch = ivSearch;
    this.ivWeather = ivWeather;
    this.llContainer = llContainer;
    this.llTopNews = llTopNews;
    this.llWeather = llWeather;
    this.nestedScrollView = nestedScrollView;
    this.politicContainer = politicContainer;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rvCommonService = rvCommonService;
    this.rvService = rvService;
    this.shuangContainer = shuangContainer;
    this.topVf = topVf;
    this.tvSearch = tvSearch;
    this.tvTemperature = tvTemperature;
    this.viewBg = viewBg;
    this.xwmContainer = xwmContainer;
  }

  /**
   * Returns the RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static FragmentMainSgyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentMainSgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind casts. A
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_main_sgy, parent, false);
    // Attaches by hand after inflation; the view passed to bind is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters here. The first id in this sequence that is missing is the one reported. Each
   * nested bind runs as soon as its view is found, so any exception it throws leaves this method
   * before later ids are checked.
   */
  @NonNull
  public static FragmentMainSgyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Example: if every view through fcvServiceCard is present but flash_container is absent, the
    // break fires with id equal to R.id.flash_container, and NewsItemFlashStyle2Binding.bind is
    // never called.
    missingId: {
      id = R.id.bottom_carousel;
      CommonCarouselView bottomCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCarousel == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.fcvServiceCard;
      FragmentContainerView fcvServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (fcvServiceCard == null) {
        break missingId;
      }

      id = R.id.flash_container;
      // Kept as a plain View because only its nested binding is stored. The null check comes
      // first, so the nested bind is never passed null.
      View flashContainer = ViewBindings.findChildViewById(rootView, id);
      if (flashContainer == null) {
        break missingId;
      }
      NewsItemFlashStyle2Binding binding_flashContainer = NewsItemFlashStyle2Binding.bind(flashContainer);

      id = R.id.head_carousel;
      CommonCarouselView headCarousel = ViewBindings.findChildViewById(rootView, id);
      if (headCarousel == null) {
        break missingId;
      }

      id = R.id.iv_life_circle;
      RCImageView ivLifeCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCircle == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_news;
      LinearLayout llTopNews = ViewBindings.findChildViewById(rootView, id);
      if (llTopNews == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.politic_container;
      // Same order as for flash_container: the lookup is checked, then the view is wrapped by its
      // binding class.
      View politicContainer = ViewBindings.findChildViewById(rootView, id);
      if (politicContainer == null) {
        break missingId;
      }
      ItemPoliticalStyleBinding binding_politicContainer = ItemPoliticalStyleBinding.bind(politicContainer);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is used for rl_container with no lookup; a root of another type throws
      // ClassCastException here.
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

      id = R.id.shuang_container;
      View shuangContainer = ViewBindings.findChildViewById(rootView, id);
      if (shuangContainer == null) {
        break missingId;
      }
      ItemSixShuangStyleBinding binding_shuangContainer = ItemSixShuangStyleBinding.bind(shuangContainer);

      id = R.id.top_vf;
      ViewFlipper topVf = ViewBindings.findChildViewById(rootView, id);
      if (topVf == null) {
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

      id = R.id.xwm_container;
      View xwmContainer = ViewBindings.findChildViewById(rootView, id);
      if (xwmContainer == null) {
        break missingId;
      }
      // This is the last nested bind; no lookup remains after it, so the object is built next.
      ItemXwmStyleBinding binding_xwmContainer = ItemXwmStyleBinding.bind(xwmContainer);

      // Passes the binding_ wrappers, not the found Views, for the four nested fields; rootView
      // fills both rootView and rlContainer.
      return new FragmentMainSgyBinding((RelativeLayout) rootView, bottomCarousel, clSearchBar,
          fcvServiceCard, binding_flashContainer, headCarousel, ivLifeCircle, ivNewsMore, ivNewsPic,
          ivSearch, ivWeather, llContainer, llTopNews, llWeather, nestedScrollView,
          binding_politicContainer, refreshLayout, rlContainer, rvCommonService, rvService,
          binding_shuangContainer, topVf, tvSearch, tvTemperature, viewBg, binding_xwmContainer);
    }
    // Runs only after a break. getResourceName gives the full package:id/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a missing required view surfaces during binding
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
