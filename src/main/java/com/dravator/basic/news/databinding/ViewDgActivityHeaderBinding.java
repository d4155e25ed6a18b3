/*
 * Binds the view_dg_activity_header layout: a ConstraintLayout root, exposed both through getRoot
 * and as clHeader, with two ImageViews, iv_activity and iv_clock_in. inflate builds the tree, and
 * bind checks the two images in order. bind then either returns the holder or throws with the
 * first missing ID.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ViewDgActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivClockIn;

  private ViewDgActivityHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivActivity,
      @NonNull ImageView ivClockIn) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivActivity = ivActivity;
    this.ivClockIn = ivClockIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDgActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDgActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The header is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dg_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDgActivityHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of any missing-ID error.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_clock_in;
      ImageView ivClockIn = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIn == null) {
        break missingId;
      }

      return new ViewDgActivityHeaderBinding((ConstraintLayout) rootView, clHeader, ivActivity,
          ivClockIn);
    }
    // If iv_activity is present but iv_clock_in is not, id is R.id.iv_clock_in here and its name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
