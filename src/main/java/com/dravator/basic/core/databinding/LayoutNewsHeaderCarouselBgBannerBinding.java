/*
 * Holds the views of layout_news_header_carousel_bg_banner, a RelativeLayout root with a
 * CarouselView3 and an RCImageView named ivBg under it. inflate creates the tree and hands its
 * root to bind, which finds both children by id and builds the holder. If either child is missing,
 * bind throws instead.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * 背景轮播图
 */
public final class LayoutNewsHeaderCarouselBgBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final RCImageView ivBg;

  private LayoutNewsHeaderCarouselBgBannerBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull CarouselView3 carousel, @NonNull RCImageView ivBg) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBgBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBgBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true requires a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_news_header_carousel_bg_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBgBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, carousel first. The first one that returns null leaves this block with
    // id still set to that view's id, so the exception below names it.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RCImageView ivBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout, so any other root class throws
      // ClassCastException here.
      return new LayoutNewsHeaderCarouselBgBannerBinding((RelativeLayout) rootView, carousel,
          ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
