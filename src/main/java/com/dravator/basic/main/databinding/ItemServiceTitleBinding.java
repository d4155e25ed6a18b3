/*
 * Binds the item_service_title layout to typed references: a FrameLayout root holding an
 * RCRelativeLayout fl_bg, two ImageViews (iv_service_cover, iv_service_title) and the
 * tv_service_title TextView. Inflating always ends in bind, which resolves these four children in
 * that order and either returns a holder with all of them or throws naming the first that is
 * missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemServiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCRelativeLayout flBg;

  @NonNull
  public final ImageView ivServiceCover;

  @NonNull
  public final ImageView ivServiceTitle;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemServiceTitleBinding(@NonNull FrameLayout rootView, @NonNull RCRelativeLayout flBg,
      @NonNull ImageView ivServiceCover, @NonNull ImageView ivServiceTitle,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivServiceCover = ivServiceCover;
    this.ivServiceTitle = ivServiceTitle;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not turned into layout params; the
    // container that later adds getRoot supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is decided separately below.
    View root = inflater.inflate(R.layout.item_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTitleBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in field order and id tracks the current one, so the error names only the
      // first absent view; if fl_bg and iv_service_cover exist but iv_service_title does not,
      // tv_service_title is never checked.
      id = R.id.fl_bg;
      RCRelativeLayout flBg = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_service_cover;
      ImageView ivServiceCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      id = R.id.iv_service_title;
      ImageView ivServiceTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ItemServiceTitleBinding((FrameLayout) rootView, flBg, ivServiceCover,
          ivServiceTitle, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
