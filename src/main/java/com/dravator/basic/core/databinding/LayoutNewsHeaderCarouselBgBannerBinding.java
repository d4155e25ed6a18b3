package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * 背景轮播图
 */
public final class LayoutNewsHeaderCarouselBgBannerBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final CarouselView3 carousel;

  @NonNull2
  public final RCImageView ivBg;

  private LayoutNewsHeaderCarouselBgBannerBinding(@NonNull2 RelativeLayout rootView,
                                                  @NonNull2 CarouselView3 carousel, @NonNull2 RCImageView ivBg) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutNewsHeaderCarouselBgBannerBinding inflate(
      @NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when asked. Parent must be non-null if
   * attachToParent is true.
   */
  @NonNull2
  public static LayoutNewsHeaderCarouselBgBannerBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_header_carousel_bg_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the carousel, then the background image. The first missing ID breaks out and is reported
   * by its resource name in a NullPointerException.
   */
  @NonNull2
  public static LayoutNewsHeaderCarouselBgBannerBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewFinder.findView(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RCImageView ivBg = (RCImageView) ViewFinder.findView(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; any other root type throws ClassCastException.
      return new LayoutNewsHeaderCarouselBgBannerBinding((RelativeLayout) rootView, carousel,
          ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
