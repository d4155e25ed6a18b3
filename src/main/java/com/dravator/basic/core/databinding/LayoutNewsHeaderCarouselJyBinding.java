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

/**
 * 轮播图样式(底部进度条)
 */
public final class LayoutNewsHeaderCarouselJyBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final CarouselView3 carousel;

  @NonNull2
  public final ProgressRecyclerView prlvProgress;

  private LayoutNewsHeaderCarouselJyBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 CarouselView3 carousel,
      @NonNull2 ProgressRecyclerView prlvProgress) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.prlvProgress = prlvProgress;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutNewsHeaderCarouselJyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when asked. Parent must be non-null if
   * attachToParent is true.
   */
  @NonNull2
  public static LayoutNewsHeaderCarouselJyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_header_carousel_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires both the carousel and the progress list. The first missing one is reported by
   * resource name in a NullPointerException.
   */
  @NonNull2
  public static LayoutNewsHeaderCarouselJyBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewFinder.findView(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = (ProgressRecyclerView) ViewFinder.findView(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new LayoutNewsHeaderCarouselJyBinding((ConstraintLayout) rootView, carousel,
          prlvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
