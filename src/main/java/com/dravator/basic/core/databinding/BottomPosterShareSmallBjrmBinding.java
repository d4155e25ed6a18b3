/*
 * Binds an inflated bottom_poster_share_small_bjrm layout with a FrameLayout root and exposes
 * eight of its child views as final fields. inflate turns the layout into a view tree and passes
 * it to bind. bind checks each required id in a fixed order and either returns a binding or throws
 * a NullPointerException naming the first missing id. Two ConstraintLayouts, clPoster and
 * clPosterContent, are both required.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareSmallBjrmBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ConstraintLayout clPosterContent;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvPosterTime;

  @NonNull
  public final View viewBackground;

  /**
   * Only bind calls this, after confirming that none of the arguments is null.
   */
  private BottomPosterShareSmallBjrmBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ConstraintLayout clPosterContent,
      @NonNull ImageView erImg, @NonNull ImageView posterAppLogo, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView tvPosterTime,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.clPosterContent = clPosterContent;
    this.erImg = erImg;
    this.posterAppLogo = posterAppLogo;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvPosterTime = tvPosterTime;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareSmallBjrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmallBjrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params. The add happens explicitly below, and a null parent there would throw.
    View root = inflater.inflate(R.layout.bottom_poster_share_small_bjrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareSmallBjrmBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value names the view that was not found.
    int id;
    // Breaking out at the first null skips every remaining lookup. For example, a missing
    // cl_poster_content is reported even if tv_poster_time is also absent.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.cl_poster_content;
      ConstraintLayout clPosterContent = ViewBindings.findChildViewById(rootView, id);
      if (clPosterContent == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.poster_app_logo;
      ImageView posterAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (posterAppLogo == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_poster_time;
      TextView tvPosterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTime == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the @NonNull fields hold real views.
      return new BottomPosterShareSmallBjrmBinding((FrameLayout) rootView, clPoster,
          clPosterContent, erImg, posterAppLogo, posterImg, posterTitle, tvPosterTime,
          viewBackground);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
