/*
 * Binds the news_item_photo_carousel_standard layout, whose LinearLayout root holds an
 * OnScreenCarouselView, to typed fields. Both inflate overloads end in bind, which resolves the
 * carousel by ID and reuses the root itself for rlItemRoot. When the carousel is absent, bind
 * throws a NullPointerException naming the ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class NewsItemPhotoCarouselStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoStandard;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  private NewsItemPhotoCarouselStandardBinding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoStandard, @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvPhotoStandard = cvPhotoStandard;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent. The optional addView then attaches the root, and it throws if parent is
    // null.
    View root = inflater.inflate(R.layout.news_item_photo_carousel_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPhotoCarouselStandardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_photo_standard;
      OnScreenCarouselView cvPhotoStandard =
          (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoStandard == null) {
        break missingId;
      }

      // The root cast happens only after the carousel is found, so a missing carousel is reported
      // first even if the root is not a LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;
      return new NewsItemPhotoCarouselStandardBinding((LinearLayout) rootView, cvPhotoStandard,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
