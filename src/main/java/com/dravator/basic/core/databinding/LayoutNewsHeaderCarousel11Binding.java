/*
 * Binds the layout_news_header_carousel11 tree: a RelativeLayout root holding a CarouselView3 and
 * an ImageViewIndicator. inflate builds the tree without attaching it, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up both children in order and throws, naming
 * the first missing ID, if either is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ImageViewIndicator;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarousel11Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ImageViewIndicator ivCarouselIndicator;

  private LayoutNewsHeaderCarousel11Binding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ImageViewIndicator ivCarouselIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.ivCarouselIndicator = ivCarouselIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself; the parent, possibly null, only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.layout_news_header_carousel11, parent, false);
    // A true flag needs a non-null parent, which the one-argument inflate never supplies.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.iv_carousel_indicator;
      ImageViewIndicator ivCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselIndicator == null) {
        break missingId;
      }

      // This line is reached only when both views exist; a root that is not a RelativeLayout
      // throws ClassCastException on this cast.
      return new LayoutNewsHeaderCarousel11Binding((RelativeLayout) rootView, carousel,
          ivCarouselIndicator);
    }
    // id keeps the failing ID: with the carousel present but no indicator, the message ends with
    // the resource name of iv_carousel_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
