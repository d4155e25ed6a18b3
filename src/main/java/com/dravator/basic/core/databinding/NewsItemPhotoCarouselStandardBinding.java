package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

/**
 * Binding for news_item_photo_carousel_standard; rlItemRoot and rootView refer to the same
 * LinearLayout.
 */
public final class NewsItemPhotoCarouselStandardBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final OnScreenCarouselView cvPhotoStandard;

  @NonNull2
  public final LinearLayout rlItemRoot;

  private NewsItemPhotoCarouselStandardBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 OnScreenCarouselView cvPhotoStandard, @NonNull2 LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvPhotoStandard = cvPhotoStandard;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, then added manually below when asked.
    View root = inflater.inflate(R.layout.news_item_photo_carousel_standard, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemPhotoCarouselStandardBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The carousel view is the only child that is looked up, so it is the only id that can
      // appear in the error.
      id = R.id.cv_photo_standard;
      OnScreenCarouselView cvPhotoStandard =
          (OnScreenCarouselView) ViewFinder.findChildViewById(rootView, id);
      if (cvPhotoStandard == null) {
        break missingId;
      }

      // Taken from the root instead of searched, so only the cast can fail here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;
      return new NewsItemPhotoCarouselStandardBinding((LinearLayout) rootView, cvPhotoStandard,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
