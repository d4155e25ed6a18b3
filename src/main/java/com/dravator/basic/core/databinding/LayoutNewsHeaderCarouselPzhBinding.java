package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ProgressRecyclerView;
import com.dravator.carousel.CarouselView3;

/**
 * Holds the views of layout_news_header_carousel_pzh; both child views are required, so bind fails
 * rather than leaving a field null.
 */
public final class LayoutNewsHeaderCarouselPzhBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final CarouselView3 carousel;

  @NonNull2
  public final ProgressRecyclerView prlvProgress;

  private LayoutNewsHeaderCarouselPzhBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 CarouselView3 carousel, @NonNull2 ProgressRecyclerView prlvProgress) {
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
  public static LayoutNewsHeaderCarouselPzhBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutNewsHeaderCarouselPzhBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; the view is added
    // below only when asked.
    View root = inflater.inflate(R.layout.layout_news_header_carousel_pzh, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutNewsHeaderCarouselPzhBinding bind(@NonNull2 View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewFinder.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = (ProgressRecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarouselPzhBinding((ConstraintLayout) rootView, carousel,
          prlvProgress);
    }
    // Reached only from a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
