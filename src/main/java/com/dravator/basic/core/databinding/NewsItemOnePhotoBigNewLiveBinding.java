/*
 * Binds the news_item_one_photo_big_new_live layout, a ConstraintLayout root, to fields for a
 * MaterialCardView, an XYVideoPlayer, a Marquee3TextView, a CountdownTextView, and several text,
 * image and linear layout views. inflate creates the tree and hands it to bind, which checks
 * twelve children by ID and reuses the root as rlItemRoot. The binding is built only if all twelve
 * are present; otherwise bind throws, naming the first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemOnePhotoBigNewLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, matching the lookup in bind; a view of another class under this ID
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout cvLiveContainer;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivTvLiving;

  @NonNull
  public final ImageView ivTvTitle;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The root itself, so this field and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final CountdownTextView tvCountdown;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTvLiveTime;

  @NonNull
  public final Marquee3TextView tvTvTitle;

  @NonNull
  public final XYVideoPlayer videoPlayer;

  private NewsItemOnePhotoBigNewLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvLiveContainer, @NonNull MaterialCardView cvVideoContainer,
      @NonNull ImageView ivLiveState, @NonNull ImageView ivTvLiving, @NonNull ImageView ivTvTitle,
      @NonNull LinearLayout llTime, @NonNull ConstraintLayout rlItemRoot,
      @NonNull CountdownTextView tvCountdown, @NonNull TextView tvLiving,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTvLiveTime,
      @NonNull Marquee3TextView tvTvTitle, @NonNull XYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.cvLiveContainer = cvLiveContainer;
    this.cvVideoContainer = cvVideoContainer;
    this.ivLiveState = ivLiveState;
    this.ivTvLiving = ivTvLiving;
    this.ivTvTitle = ivTvTitle;
    this.llTime = llTime;
    this.rlItemRoot = rlItemRoot;
    this.tvCountdown = tvCountdown;
    this.tvLiving = tvLiving;
    this.tvTimeTip = tvTimeTip;
    this.tvTvLiveTime = tvTvLiveTime;
    this.tvTvTitle = tvTvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root, not parent, is returned; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_new_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, with id naming that view;
    // reaching the return means all twelve views were found.
    missingId: {
      id = R.id.cvLiveContainer;
      LinearLayout cvLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvLiveContainer == null) {
        break missingId;
      }

      id = R.id.cvVideoContainer;
      MaterialCardView cvVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_tv_living;
      ImageView ivTvLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivTvLiving == null) {
        break missingId;
      }

      id = R.id.iv_tv_title;
      ImageView ivTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // No lookup, so id still holds R.id.ll_time, and the next line reassigns it before any
      // break. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_countdown;
      CountdownTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_tv_live_time;
      TextView tvTvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      Marquee3TextView tvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      // Last lookup: reaching it means the eleven before it passed, so a missing video_player is
      // reported only after every other view was confirmed.
      id = R.id.video_player;
      XYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Neighbours of the same type, such as
      // the three ImageViews or the three TextViews, would still compile if swapped, binding the
      // wrong views.
      return new NewsItemOnePhotoBigNewLiveBinding((ConstraintLayout) rootView, cvLiveContainer,
          cvVideoContainer, ivLiveState, ivTvLiving, ivTvTitle, llTime, rlItemRoot, tvCountdown,
          tvLiving, tvTimeTip, tvTvLiveTime, tvTvTitle, videoPlayer);
    }
    // Example: if only tv_time_tip is absent, eight lookups pass and id stays R.id.tv_time_tip.
    // getResourceName then gives package:id/tv_time_tip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
