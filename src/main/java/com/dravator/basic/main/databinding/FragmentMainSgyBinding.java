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

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.databinding.ItemPoliticalStyleBinding;
import com.dravator.basic.core.databinding.ItemSixShuangStyleBinding;
import com.dravator.basic.core.databinding.ItemXwmStyleBinding;
import com.dravator.basic.core.databinding.NewsItemFlashStyle2Binding;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds references to the views of R.layout.fragment_main_sgy. Four of its fields are bindings of
 * nested layouts rather than views, and each is bound from its own container view.
 */
public final class FragmentMainSgyBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final CommonCarouselView bottomCarousel;

  @NonNull2
  public final ConstraintLayout clSearchBar;

  @NonNull2
  public final FragmentContainerView fcvServiceCard;

  @NonNull2
  public final NewsItemFlashStyle2Binding flashContainer;

  @NonNull2
  public final CommonCarouselView headCarousel;

  @NonNull2
  public final RCImageView ivLifeCircle;

  @NonNull2
  public final ImageView ivNewsMore;

  @NonNull2
  public final ImageView ivNewsPic;

  @NonNull2
  public final ImageView ivSearch;

  @NonNull2
  public final ImageView ivWeather;

  @NonNull2
  public final LinearLayout llContainer;

  @NonNull2
  public final LinearLayout llTopNews;

  @NonNull2
  public final LinearLayout llWeather;

  @NonNull2
  public final NestedScrollView nestedScrollView;

  @NonNull2
  public final ItemPoliticalStyleBinding politicContainer;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final RelativeLayout rlContainer;

  @NonNull2
  public final RecyclerView rvCommonService;

  @NonNull2
  public final RecyclerView rvService;

  @NonNull2
  public final ItemSixShuangStyleBinding shuangContainer;

  @NonNull2
  public final ViewFlipper topVf;

  @NonNull2
  public final TextView tvSearch;

  @NonNull2
  public final TextView tvTemperature;

  @NonNull2
  public final View viewBg;

  @NonNull2
  public final ItemXwmStyleBinding xwmContainer;

  /**
   * Private so that instances come only from bind(). Its parameter order must match the argument
   * list at the end of bind().
   */
  private FragmentMainSgyBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 CommonCarouselView bottomCarousel, @NonNull2 ConstraintLayout clSearchBar,
      @NonNull2 FragmentContainerView fcvServiceCard,
      @NonNull2 NewsItemFlashStyle2Binding flashContainer,
      @NonNull2 CommonCarouselView headCarousel, @NonNull2 RCImageView ivLifeCircle,
      @NonNull2 ImageView ivNewsMore, @NonNull2 ImageView ivNewsPic, @NonNull2 ImageView ivSearch,
      @NonNull2 ImageView ivWeather, @NonNull2 LinearLayout llContainer,
      @NonNull2 LinearLayout llTopNews, @NonNull2 LinearLayout llWeather,
      @NonNull2 NestedScrollView nestedScrollView,
      @NonNull2 ItemPoliticalStyleBinding politicContainer,
      @NonNull2 SmartRefreshLayout refreshLayout, @NonNull2 RelativeLayout rlContainer,
      @NonNull2 RecyclerView rvCommonService, @NonNull2 RecyclerView rvService,
      @NonNull2 ItemSixShuangStyleBinding shuangContainer, @NonNull2 ViewFlipper topVf,
      @NonNull2 TextView tvSearch, @NonNull2 TextView tvTemperature, @NonNull2 View viewBg,
      @NonNull2 ItemXwmStyleBinding xwmContainer) {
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
   * This is the same object as rlContainer.
   */
  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_* attributes of the root are not applied at inflation time.
   */
  @NonNull2
  public static FragmentMainSgyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull2
  public static FragmentMainSgyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, but the root is attached separately so that
    // the method always has the root in hand for bind().
    View root = inflater.inflate(R.layout.fragment_main_sgy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view in order and throws for the first id that is missing. Included
   * layouts are bound through their own bind() as soon as their container is found. A failure
   * inside one of those calls is thrown from that nested bind, and the remaining lookups here are
   * skipped.
   */
  @NonNull2
  public static FragmentMainSgyBinding bind(@NonNull2 View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Reaching the code after this block means a break happened, and id is the id that was not
    // found.
    missingId: {
      id = R.id.bottom_carousel;
      CommonCarouselView bottomCarousel = ViewFinder.find(rootView, id);
      if (bottomCarousel == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewFinder.find(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.fcvServiceCard;
      FragmentContainerView fcvServiceCard = ViewFinder.find(rootView, id);
      if (fcvServiceCard == null) {
        break missingId;
      }

      id = R.id.flash_container;
      // Typed only as View because the nested binding, not this class, checks its children.
      View flashContainer = ViewFinder.find(rootView, id);
      if (flashContainer == null) {
        break missingId;
      }
      // Runs before the later lookups, so a view missing inside the included layout is reported
      // ahead of any missing view that comes later in this method.
      NewsItemFlashStyle2Binding binding_flashContainer = NewsItemFlashStyle2Binding.bind(flashContainer);

      id = R.id.head_carousel;
      CommonCarouselView headCarousel = ViewFinder.find(rootView, id);
      if (headCarousel == null) {
        break missingId;
      }

      id = R.id.iv_life_circle;
      RCImageView ivLifeCircle = ViewFinder.find(rootView, id);
      if (ivLifeCircle == null) {
        break missingId;
      }

      id = R.id.iv_news_more;
      ImageView ivNewsMore = ViewFinder.find(rootView, id);
      if (ivNewsMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewFinder.find(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewFinder.find(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewFinder.find(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewFinder.find(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_news;
      LinearLayout llTopNews = ViewFinder.find(rootView, id);
      if (llTopNews == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewFinder.find(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewFinder.find(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.politic_container;
      View politicContainer = ViewFinder.find(rootView, id);
      if (politicContainer == null) {
        break missingId;
      }
      // Binds the included layout immediately. An error inside it stops the whole bind.
      ItemPoliticalStyleBinding binding_politicContainer = ItemPoliticalStyleBinding.bind(politicContainer);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root doubles as this field. A non-RelativeLayout root throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_common_service;
      RecyclerView rvCommonService = ViewFinder.find(rootView, id);
      if (rvCommonService == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewFinder.find(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.shuang_container;
      View shuangContainer = ViewFinder.find(rootView, id);
      if (shuangContainer == null) {
        break missingId;
      }
      // Bound as soon as its container is found, so the nested layout's own required views are
      // checked at this point.
      ItemSixShuangStyleBinding binding_shuangContainer = ItemSixShuangStyleBinding.bind(shuangContainer);

      id = R.id.top_vf;
      ViewFlipper topVf = ViewFinder.find(rootView, id);
      if (topVf == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewFinder.find(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewFinder.find(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewFinder.find(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.xwm_container;
      View xwmContainer = ViewFinder.find(rootView, id);
      if (xwmContainer == null) {
        break missingId;
      }
      // The last lookup. After it, every argument to the constructor is non-null.
      ItemXwmStyleBinding binding_xwmContainer = ItemXwmStyleBinding.bind(xwmContainer);

      // Arguments are positional, and several share a type, such as two CommonCarouselView and two
      // RecyclerView parameters. A swap here compiles but assigns views to the wrong fields.
      return new FragmentMainSgyBinding((RelativeLayout) rootView, bottomCarousel, clSearchBar,
          fcvServiceCard, binding_flashContainer, headCarousel, ivLifeCircle, ivNewsMore, ivNewsPic,
          ivSearch, ivWeather, llContainer, llTopNews, llWeather, nestedScrollView,
          binding_politicContainer, refreshLayout, rlContainer, rvCommonService, rvService,
          binding_shuangContainer, topVf, tvSearch, tvTemperature, viewBg, binding_xwmContainer);
    }
    // Resolves the missing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
