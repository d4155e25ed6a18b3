/*
 * Wraps the poster-share layout and holds typed references to its twelve views, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.pzh_small_bottom_poster_share_small and pass it to bind. bind can also wrap a tree
 * inflated elsewhere. bind looks up eleven child views by id in a fixed order and throws at the
 * first one that is absent, naming its resource. The twelfth field, itemRoot, is the root itself.
 * Every field is final and set once in the private constructor, so a binding never changes after
 * bind returns.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class PzhSmallBottomPosterShareSmallBinding implements ViewBinding {
  /**
   * Same object as itemRoot; kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  /**
   * Not looked up by id: bind assigns the root view cast to ConstraintLayout, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewFullScreen;

  /**
   * Private so instances come only from bind, which has already checked that every argument is a
   * view found in the tree.
   */
  private PzhSmallBottomPosterShareSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
      @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivSlogan, @NonNull LinearLayout llTime,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTime, @NonNull View viewBackground,
      @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.itemRoot = itemRoot;
    this.ivSlogan = ivSlogan;
    this.llTime = llTime;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhSmallBottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from; use
    // the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhSmallBottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params built for it, but always passes false for
    // attaching, because attaching inside inflate would return the parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.pzh_small_bottom_poster_share_small, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzhSmallBottomPosterShareSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the throw below the block; the block ends in a return, so
    // the throw runs only after a break.
    missingId: {
      id = R.id.cl_poster;
      // findChildViewById searches the root's descendants; the cast throws ClassCastException if
      // the layout gives this id a view of another type.
      ConstraintLayout clPoster = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than as a missing id.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_slogan;
      ImageView ivSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_full_screen;
      ImageView viewFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      return new PzhSmallBottomPosterShareSmallBinding((ConstraintLayout) rootView, clPoster, erImg,
          itemRoot, ivSlogan, llTime, posterImg, posterTitle, tvDay, tvMonth, tvTime,
          viewBackground, viewFullScreen);
    }
    // id still holds the failed lookup: if tv_day is not found, id is R.id.tv_day and
    // getResourceName gives a name of the form package:id/tv_day for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
