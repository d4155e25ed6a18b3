package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

/**
 * Binding for layout_dialog_bottom_news_flash with a ConstraintLayout root. All five children must
 * be present or bind throws.
 */
public final class LayoutDialogBottomNewsFlashBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView ivCancelLeft1;

  @NonNull2
  public final ImageView ivLogo;

  @NonNull2
  public final ImageView ivMore;

  @NonNull2
  public final CarouselView3 rvBanner;

  @NonNull2
  public final RecyclerView rvIndicator;

  private LayoutDialogBottomNewsFlashBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ImageView ivCancelLeft1, @NonNull2 ImageView ivLogo, @NonNull2 ImageView ivMore,
      @NonNull2 CarouselView3 rvBanner, @NonNull2 RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.ivCancelLeft1 = ivCancelLeft1;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutDialogBottomNewsFlashBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutDialogBottomNewsFlashBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attaching stays under attachToParent. true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_news_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutDialogBottomNewsFlashBinding bind(@NonNull2 View rootView) {
    int id;
    // Each step assigns id before its lookup, which lets the shared throw below report the right
    // view. Moving an assignment after its lookup would report the previous view's id.
    missingId: {
      id = R.id.iv_cancel_left1;
      ImageView ivCancelLeft1 = ViewFinder.findChildView(rootView, id);
      if (ivCancelLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.findChildView(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewFinder.findChildView(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      CarouselView3 rvBanner = ViewFinder.findChildView(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewFinder.findChildView(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast fails if the root is not a
      // ConstraintLayout.
      return new LayoutDialogBottomNewsFlashBinding((ConstraintLayout) rootView, ivCancelLeft1,
          ivLogo, ivMore, rvBanner, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
