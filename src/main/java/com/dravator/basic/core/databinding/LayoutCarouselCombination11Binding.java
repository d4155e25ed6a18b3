/*
 * Binds layout_carousel_combination_1_1: a ConstraintLayout root holding an OnScreenCarouselView,
 * a Guideline, and two RCImageViews for the right top and bottom. bind looks up each child in the
 * order carousel, guideline, iv_right_bottom, iv_right_top and stops at the first one not found.
 * clContainer reuses the root. Both inflate overloads finish in bind, so an instance they return
 * has all its view fields non-null.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselCombination11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnScreenCarouselView carousel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RCImageView ivRightBottom;

  @NonNull
  public final RCImageView ivRightTop;

  private LayoutCarouselCombination11Binding(@NonNull ConstraintLayout rootView,
      @NonNull OnScreenCarouselView carousel, @NonNull ConstraintLayout clContainer,
      @NonNull Guideline guideline, @NonNull RCImageView ivRightBottom,
      @NonNull RCImageView ivRightTop) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.guideline = guideline;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCombination11Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to that view's id. For example, with
    // carousel and guideline present but iv_right_bottom missing, the exception names
    // iv_right_bottom and iv_right_top is never searched.
    missingId: {
      id = R.id.carousel;
      OnScreenCarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // This casts the root itself rather than looking up a child, so clContainer and getRoot()
      // are the same ConstraintLayout. It sits between lookups but cannot trigger the missing-id
      // path.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // The Guideline is resolved like any other child, so its absence fails the whole bind.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      RCImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      RCImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      return new LayoutCarouselCombination11Binding((ConstraintLayout) rootView, carousel,
          clContainer, guideline, ivRightBottom, ivRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCarouselCombination11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCombination11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. attachToParent true
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_carousel_combination_1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
