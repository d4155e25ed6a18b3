package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

/**
 * Holds the views of layout_carousel_topic_video, rooted at a MaterialCardView.
 */
public final class LayoutCarouselTopicVideoBinding implements ViewBinding {
  @NonNull2
  private final MaterialCardView rootView;

  @NonNull2
  public final ConstraintLayout containerVideo;

  @NonNull2
  public final ImageView ivPlay;

  @NonNull2
  public final Marquee3TextView tvTitle;

  @NonNull2
  public final View vCover;

  @NonNull2
  public final XYVideoPlayer videoView;

  private LayoutCarouselTopicVideoBinding(@NonNull2 MaterialCardView rootView,
      @NonNull2 ConstraintLayout containerVideo, @NonNull2 ImageView ivPlay,
      @NonNull2 Marquee3TextView tvTitle, @NonNull2 View vCover, @NonNull2 XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.containerVideo = containerVideo;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull2
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCarouselTopicVideoBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutCarouselTopicVideoBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_carousel_topic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutCarouselTopicVideoBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are looked up in field order. The first one not found stops the lookup, and only that
    // one is reported.
    missingId: {
      id = R.id.container_video;
      ConstraintLayout containerVideo = ViewFinder.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewFinder.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      Marquee3TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = ViewFinder.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // video_view is the last lookup, so the layout must contain all five ids before a player
      // view is returned.
      id = R.id.video_view;
      XYVideoPlayer videoView = ViewFinder.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView fails if the layout's top element is changed.
      return new LayoutCarouselTopicVideoBinding((MaterialCardView) rootView, containerVideo,
          ivPlay, tvTitle, vCover, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
