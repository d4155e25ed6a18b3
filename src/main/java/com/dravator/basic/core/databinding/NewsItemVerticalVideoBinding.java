/*
 * Wraps the news_item_vertical_video layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up each required child in a fixed order and stops at the first one that is
 * absent. The root is exposed twice, once through getRoot and once as clContainer.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RCImageView ivTextBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVisit;

  private NewsItemVerticalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RCImageView ivPic, @NonNull ImageView ivPlay,
      @NonNull RCImageView ivTextBg, @NonNull TextView tvContent, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivTextBg = ivTextBg;
    this.tvContent = tvContent;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and attached by hand below, so the
    // parent only supplies layout params; attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_item_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVerticalVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_pic;
      // findChildViewById returns null when no view has this id. A view with the id but of another
      // type throws ClassCastException at this assignment instead.
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_text_bg;
      RCImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      return new NewsItemVerticalVideoBinding((ConstraintLayout) rootView, clContainer, ivPic,
          ivPlay, ivTextBg, tvContent, tvVisit);
    }
    // Example: if iv_pic is found but iv_play is not, id still holds R.id.iv_play, and the message
    // names that resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
