/*
 * Binds the bottom_poster_share_big2 layout, whose root must be a FrameLayout, to sixteen typed
 * final fields, among them three separate day, month and year text views and an app logo and name.
 * The static inflate overloads create the view tree and pass its root to bind. bind finds each
 * child by id in a fixed sequence and hands them all to the private constructor. A missing child
 * ends bind with a NullPointerException naming that id, so no instance is ever built with an unset
 * field.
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

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareBig2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivPosterLine;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llTextDesc;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final TextView posterAppName;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  /**
   * Looked up by the id textView2 exactly as named in the layout, so renaming that id there
   * changes this field's name too.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Typed as plain View, so subclass methods need a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Only bind calls this, after confirming that every view exists; the constructor just stores the
   * references.
   */
  private BottomPosterShareBig2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
      @NonNull ImageView ivPosterLine, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout llTextDesc, @NonNull ImageView posterAppLogo,
      @NonNull TextView posterAppName, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView textView2, @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear, @NonNull TextView tvSlogan,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivPosterLine = ivPosterLine;
    this.layoutBottom = layoutBottom;
    this.llTextDesc = llTextDesc;
    this.posterAppLogo = posterAppLogo;
    this.posterAppName = posterAppName;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.textView2 = textView2;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.tvSlogan = tvSlogan;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareBig2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout params from the layout file until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here regardless of attachToParent, because true would make LayoutInflater return
    // parent rather than the layout root; parent is still given so the root's layout params match
    // that container type.
    View root = inflater.inflate(R.layout.bottom_poster_share_big2, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root has already been added to parent if
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBig2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id left at the missing view's id,
    // skipping the return. For example, if layout_bottom and tv_slogan are both absent, the
    // message names layout_bottom because its lookup runs first.
    missingId: {
      id = R.id.cl_poster;
      // findChildViewById looks only below rootView, never at the root itself. Its result is cast
      // to ConstraintLayout on assignment, so a view with this id of another type throws
      // ClassCastException rather than reaching the missing-view path.
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_poster_line;
      ImageView ivPosterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLine == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_text_desc;
      LinearLayout llTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTextDesc == null) {
        break missingId;
      }

      id = R.id.poster_app_logo;
      ImageView posterAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (posterAppLogo == null) {
        break missingId;
      }

      id = R.id.poster_app_name;
      TextView posterAppName = ViewBindings.findChildViewById(rootView, id);
      if (posterAppName == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_day;
      TextView tvPosterTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_month;
      TextView tvPosterTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_year;
      TextView tvPosterTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeYear == null) {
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

      // Only reachable when none of the sixteen lookups returned null.
      return new BottomPosterShareBig2Binding((FrameLayout) rootView, clPoster, erImg, ivPosterLine,
          layoutBottom, llTextDesc, posterAppLogo, posterAppName, posterImg, posterTitle, textView2,
          tvLine, tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, viewBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a named id instead of returning null, so callers never work with a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
