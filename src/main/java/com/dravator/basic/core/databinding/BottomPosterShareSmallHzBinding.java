/*
 * Binds an inflated bottom_poster_share_small_hz layout, rooted in a FrameLayout, and exposes
 * eleven of its child views as final fields. The inflate overloads build the tree and delegate to
 * bind. bind resolves each required id in declaration order and returns a new binding only if all
 * of them resolve; otherwise it throws, naming the first id it could not find. Lookups happen once
 * at bind time; later changes to the tree are not reflected in the fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareSmallHzBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so another root type ends in
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id. The same applies
   * to viewBackground.
   */
  @NonNull
  public final View ivDevider;

  @NonNull
  public final LinearLayout llSlogan;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final ImageView posterLogo;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvPosterName;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewBackground;

  /**
   * Private; bind is the only caller and guarantees every reference is non-null.
   */
  private BottomPosterShareSmallHzBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg, @NonNull View ivDevider,
      @NonNull LinearLayout llSlogan, @NonNull ImageView posterAppLogo,
      @NonNull RCImageView posterImg, @NonNull ImageView posterLogo,
      @NonNull TextView posterTitle, @NonNull TextView tvPosterName, @NonNull TextView tvSlogan,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivDevider = ivDevider;
    this.llSlogan = llSlogan;
    this.posterAppLogo = posterAppLogo;
    this.posterImg = posterImg;
    this.posterLogo = posterLogo;
    this.posterTitle = posterTitle;
    this.tvPosterName = tvPosterName;
    this.tvSlogan = tvSlogan;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareSmallHzBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root's layout params then come
    // only from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmallHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; parent is used only for
    // layout params. Attaching is done below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.bottom_poster_share_small_hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareSmallHzBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // Checks run in order and stop at the first null. If iv_devider is absent, ll_slogan and all
    // later ids are never looked up.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_devider;
      View ivDevider = ViewBindings.findChildViewById(rootView, id);
      if (ivDevider == null) {
        break missingId;
      }

      id = R.id.ll_slogan;
      // A view with this id that is not a LinearLayout would fail with ClassCastException here
      // rather than with the missing-view message.
      LinearLayout llSlogan = ViewBindings.findChildViewById(rootView, id);
      if (llSlogan == null) {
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

      id = R.id.poster_logo;
      ImageView posterLogo = ViewBindings.findChildViewById(rootView, id);
      if (posterLogo == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_poster_name;
      TextView tvPosterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned non-null views.
      return new BottomPosterShareSmallHzBinding((FrameLayout) rootView, clPoster, erImg, ivDevider,
          llSlogan, posterAppLogo, posterImg, posterLogo, posterTitle, tvPosterName, tvSlogan,
          viewBackground);
    }
    // Example: when poster_logo is missing, id equals R.id.poster_logo and the exception text ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
