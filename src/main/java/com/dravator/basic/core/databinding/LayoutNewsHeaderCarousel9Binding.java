package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ProgressRecyclerView;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarousel9Binding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final CarouselView3 carousel;

  /**
   * Same object as the root view; the container has no separate lookup.
   */
  @NonNull2
  public final ConstraintLayout clContainer;

  @NonNull2
  public final ProgressRecyclerView prlvProgress;

  private LayoutNewsHeaderCarousel9Binding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 CarouselView3 carousel, @NonNull2 ConstraintLayout clContainer,
      @NonNull2 ProgressRecyclerView prlvProgress) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.prlvProgress = prlvProgress;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutNewsHeaderCarousel9Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when asked. Parent must be non-null if
   * attachToParent is true.
   */
  @NonNull2
  public static LayoutNewsHeaderCarousel9Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_header_carousel9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in order. The first one missing stops the block, and its resource
   * name goes into the exception message.
   */
  @NonNull2
  public static LayoutNewsHeaderCarousel9Binding bind(@NonNull2 View rootView) {
    // Always holds the ID being looked up, so the error path names exactly the missing view.
    int id;
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewFinder.findView(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The root is taken as the container without a lookup, so it needs no null check.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = (ProgressRecyclerView) ViewFinder.findView(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarousel9Binding((ConstraintLayout) rootView, carousel,
          clContainer, prlvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
