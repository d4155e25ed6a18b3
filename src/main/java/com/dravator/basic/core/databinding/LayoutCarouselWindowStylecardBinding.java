/*
 * Binds layout_carousel_window_stylecard, whose root view is itself the OnScreenCarouselView. bind
 * does no child lookups. It checks for null, casts the root, and stores that same object as both
 * rootView and carousel, so getRoot() and the carousel field refer to one view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class LayoutCarouselWindowStylecardBinding implements ViewBinding {
  @NonNull
  private final OnScreenCarouselView rootView;

  /**
   * The same instance that getRoot returns, exposed under a name that describes its role.
   */
  @NonNull
  public final OnScreenCarouselView carousel;

  private LayoutCarouselWindowStylecardBinding(@NonNull OnScreenCarouselView rootView,
      @NonNull OnScreenCarouselView carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public OnScreenCarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselWindowStylecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselWindowStylecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_carousel_window_stylecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselWindowStylecardBinding bind(@NonNull View rootView) {
    // A null root is reported here by name rather than surfacing later as a failure inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an OnScreenCarouselView throws ClassCastException here. No lookups
    // follow, so no resource name is reported.
    OnScreenCarouselView carousel = (OnScreenCarouselView) rootView;
    return new LayoutCarouselWindowStylecardBinding((OnScreenCarouselView) rootView, carousel);
  }
}
