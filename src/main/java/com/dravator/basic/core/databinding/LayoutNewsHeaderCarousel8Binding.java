/*
 * Holds layout_news_header_carousel8, whose root is a CarouselView3, in a typed holder. Inflating
 * goes through bind, which accepts an existing root as well and stores it both as carousel and as
 * getRoot. The two return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

/**
 * 轮播图样式8
 */
public final class LayoutNewsHeaderCarousel8Binding implements ViewBinding {
  @NonNull
  private final CarouselView3 rootView;

  @NonNull
  public final CarouselView3 carousel;

  private LayoutNewsHeaderCarousel8Binding(@NonNull CarouselView3 rootView,
                                           @NonNull CarouselView3 carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public CarouselView3 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarousel8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters; it is not attached
    // here. When attachToParent is true, addView runs on the parent, so the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_news_header_carousel8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the carousel, so this cast is the only check. A root of any other class
    // fails with ClassCastException.
    CarouselView3 view = (CarouselView3) rootView;

    return new LayoutNewsHeaderCarousel8Binding((CarouselView3) rootView, view);
  }
}
