/*
 * Binds the countdown layout: inflate builds R.layout.layout_activity_countdown and bind collects
 * one RCImageView, a RecyclerView and two TextViews by id, plus the root as rlCountDown. A binding
 * is returned only when every lookup succeeds. Otherwise bind throws with the resource name of the
 * first id it missed, so callers never see a null field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutActivityCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivCountdownBg;

  /**
   * Same object as the root, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout rlCountDown;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDay;

  private LayoutActivityCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivCountdownBg, @NonNull ConstraintLayout rlCountDown,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCountdown,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivCountdownBg = ivCountdownBg;
    this.rlCountDown = rlCountDown;
    this.rvContent = rvContent;
    this.tvCountdown = tvCountdown;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout's own root; the optional parent only shapes
    // its LayoutParams and is attached below when asked, which then needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Checked first, so if it is missing the others are never looked up and the message names
      // iv_countdown_bg.
      id = R.id.iv_countdown_bg;
      RCImageView ivCountdownBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownBg == null) {
        break missingId;
      }

      // The root fills rlCountDown between lookups; this cast throws ClassCastException before
      // rv_content is checked if the root is not a ConstraintLayout.
      ConstraintLayout rlCountDown = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new LayoutActivityCountdownBinding((ConstraintLayout) rootView, ivCountdownBg,
          rlCountDown, rvContent, tvCountdown, tvDay);
    }
    // id holds the failed lookup, for example R.id.tv_day when the three earlier ones succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
