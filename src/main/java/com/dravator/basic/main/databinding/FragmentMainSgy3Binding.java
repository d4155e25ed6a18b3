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
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds a reference to every view of R.layout.fragment_main_sgy3 that the fragment reads. Every
 * field is filled only after bind() has found all of them, so none is ever null on a constructed
 * instance.
 */
public final class FragmentMainSgy3Binding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ConstraintLayout clContainer;

  @NonNull2
  public final ConstraintLayout clSearchBar;

  @NonNull2
  public final FragmentContainerView flContainer;

  @NonNull2
  public final RCImageView headImg;

  @NonNull2
  public final RCImageView ivAi;

  @NonNull2
  public final ImageView ivArrow;

  @NonNull2
  public final ImageView ivCarouselTitle;

  @NonNull2
  public final ImageView ivLocation;

  @NonNull2
  public final ImageView ivMore;

  @NonNull2
  public final ImageView ivNewsMore;

  @NonNull2
  public final ImageView ivNewsPic;

  @NonNull2
  public final ImageView ivWeather;

  @NonNull2
  public final LinearLayout llCarouselService;

  @NonNull2
  public final LinearLayout llCommonService;

  @NonNull2
  public final LinearLayout llHotNews;

  @NonNull2
  public final LinearLayout llLocation;

  @NonNull2
  public final LinearLayout llMyService;

  @NonNull2
  public final LinearLayout llService;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final RelativeLayout rlContainer;

  @NonNull2
  public final RecyclerView rvCommonService;

  @NonNull2
  public final RecyclerView rvService;

  @NonNull2
  public final RecyclerView rvTopService;

  @NonNull2
  public final NestedScrollView scrollView;

  @NonNull2
  public final CommonCarouselView topCarousel;

  @NonNull2
  public final ViewFlipper topVf;

  @NonNull2
  public final TextView tvLocation;

  @NonNull2
  public final TextView tvSearch;

  @NonNull2
  public final TextView tvTemperature;

  @NonNull2
  public final View viewBg;

  /**
   * Private so that instances come only from bind(), which checks every view before calling it.
   */
  private FragmentMainSgy3Binding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ConstraintLayout clContainer, @NonNull2 ConstraintLayout clSearchBar,
      @NonNull2 FragmentContainerView flContainer, @NonNull2 RCImageView headImg,
      @NonNull2 RCImageView ivAi, @NonNull2 ImageView ivArrow, @NonNull2 ImageView ivCarouselTitle,
      @NonNull2 ImageView ivLocation, @NonNull2 ImageView ivMore, @NonNull2 ImageView ivNewsMore,
      @NonNull2 ImageView ivNewsPic, @NonNull2 ImageView ivWeather,
      @NonNull2 LinearLayout llCarouselService, @NonNull2 LinearLayout llCommonService,
      @NonNull2 LinearLayout llHotNews, @NonNull2 LinearLayout llLocation,
      @NonNull2 LinearLayout llMyService, @NonNull2 LinearLayout llService,
      @NonNull2 SmartRefreshLayout refreshLayout, @NonNull2 RelativeLayout rlContainer,
      @NonNull2 RecyclerView rvCommonService, @NonNull2 RecyclerView rvService,
      @NonNull2 RecyclerView rvTopService, @NonNull2 NestedScrollView scrollView,
      @NonNull2 CommonCarouselView topCarousel, @NonNull2 ViewFlipper topVf,
      @NonNull2 TextView tvLocation, @NonNull2 TextView tvSearch, @NonNull2 TextView tvTemperature,
      @NonNull2 View viewBg) {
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
   * Returns the same RelativeLayout object that rlContainer holds, because bind() passes the root
   * view for both.
   */
  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so the root's
   * layout_* attributes are not applied until some later addView supplies them.
   */
  @NonNull2
  public static FragmentMainSgy3Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull2
  public static FragmentMainSgy3Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that inflate() returns the layout's own root
    // rather than the parent. The parent is still used to build the root's layout params, and the
    // root is attached separately below.
    View root = inflater.inflate(R.layout.fragment_main_sgy3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and throws on the first one that is absent.
   * Only that first id is named in the message, so the order of the lookups decides which id is
   * reported when several are missing.
   */
  @NonNull2
  public static FragmentMainSgy3Binding bind(@NonNull2 View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Every path that finds all views returns from inside this block. Falling out of it only
    // happens through a break, and id then holds the id that was not found.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewFinder.find(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewFinder.find(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewFinder.find(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.head_img;
      RCImageView headImg = ViewFinder.find(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      RCImageView ivAi = ViewFinder.find(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewFinder.find(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCarouselTitle;
      ImageView ivCarouselTitle = ViewFinder.find(rootView, id);
      if (ivCarouselTitle == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewFinder.find(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewFinder.find(rootView, id);
      if (ivMore == null) {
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

      id = R.id.iv_weather;
      ImageView ivWeather = ViewFinder.find(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_carousel_service;
      LinearLayout llCarouselService = ViewFinder.find(rootView, id);
      if (llCarouselService == null) {
        break missingId;
      }

      id = R.id.ll_common_service;
      LinearLayout llCommonService = ViewFinder.find(rootView, id);
      if (llCommonService == null) {
        break missingId;
      }

      id = R.id.ll_hot_news;
      LinearLayout llHotNews = ViewFinder.find(rootView, id);
      if (llHotNews == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewFinder.find(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_my_service;
      LinearLayout llMyService = ViewFinder.find(rootView, id);
      if (llMyService == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewFinder.find(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // The lookups before and after the root cast have no ordering dependency between them; the
      // order affects only which missing id is reported.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root itself instead of being looked up by id, so it can never be reported
      // missing. If the root is not a RelativeLayout, this throws ClassCastException instead of
      // the missing-view exception.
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

      id = R.id.rv_top_service;
      RecyclerView rvTopService = ViewFinder.find(rootView, id);
      if (rvTopService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewFinder.find(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_carousel;
      CommonCarouselView topCarousel = ViewFinder.find(rootView, id);
      if (topCarousel == null) {
        break missingId;
      }

      id = R.id.top_vf;
      ViewFlipper topVf = ViewFinder.find(rootView, id);
      if (topVf == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewFinder.find(rootView, id);
      if (tvLocation == null) {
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

      // The constructor takes its arguments by position, and many of them share a type, for
      // example several ImageView and RecyclerView parameters. Reordering this list compiles
      // without error but assigns views to the wrong fields.
      return new FragmentMainSgy3Binding((RelativeLayout) rootView, clContainer, clSearchBar,
          flContainer, headImg, ivAi, ivArrow, ivCarouselTitle, ivLocation, ivMore, ivNewsMore,
          ivNewsPic, ivWeather, llCarouselService, llCommonService, llHotNews, llLocation,
          llMyService, llService, refreshLayout, rlContainer, rvCommonService, rvService,
          rvTopService, scrollView, topCarousel, topVf, tvLocation, tvSearch, tvTemperature, viewBg
      );
    }
    // id always holds an R.id constant here, so getResourceName can resolve it. The message
    // carries the full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only other exception types do not
    // intercept a layout and binding mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
