/*
 * Binds the bottom news-flash dialog layout, which has a ConstraintLayout root holding three
 * ImageViews, a CarouselView3 and a RecyclerView. Both inflate overloads lead to bind. bind looks
 * the five views up in a fixed order and either builds the binding with all of them or throws
 * naming the first id it could not resolve.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutDialogBottomNewsFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelLeft1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CarouselView3 rvBanner;

  @NonNull
  public final RecyclerView rvIndicator;

  private LayoutDialogBottomNewsFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancelLeft1, @NonNull ImageView ivLogo, @NonNull ImageView ivMore,
      @NonNull CarouselView3 rvBanner, @NonNull RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.ivCancelLeft1 = ivCancelLeft1;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout root itself; parent, if
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_news_flash, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the break carries the failing id out of the
    // block. For example, a missing rv_banner stops the checks there, and rv_indicator is never
    // looked up.
    missingId: {
      id = R.id.iv_cancel_left1;
      ImageView ivCancelLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      // findChildViewById returns the view typed to the variable it is assigned to, so the view
      // with id rv_banner must be a CarouselView3 or this assignment throws ClassCastException.
      CarouselView3 rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // This requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new LayoutDialogBottomNewsFlashBinding((ConstraintLayout) rootView, ivCancelLeft1,
          ivLogo, ivMore, rvBanner, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
