/*
 * Holds the views of layout_news_header_carousel9, a ConstraintLayout root with a CarouselView3
 * and a ProgressRecyclerView under it. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id and builds the holder, or throws if one is absent.
 * clContainer and getRoot both give the root itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ProgressRecyclerView;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarousel9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ProgressRecyclerView prlvProgress;

  private LayoutNewsHeaderCarousel9Binding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ConstraintLayout clContainer,
      @NonNull ProgressRecyclerView prlvProgress) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.prlvProgress = prlvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarousel9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_header_carousel9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel9Binding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup fails and the block is left, the
    // message names that id. For example, with the carousel found but prlv_progress missing, the
    // error reads Missing required view with ID: followed by the resource name of prlv_progress.
    int id;
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = (ProgressRecyclerView) ViewBindings.findChildViewById(rootView, id);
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
