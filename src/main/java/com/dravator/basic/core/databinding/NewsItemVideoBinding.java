/*
 * Wraps the news_item_video layout and holds typed references to its root and six required views,
 * including the XYVideoPlayer in video_view. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up base_layout, container, container_video, rl_small_cover,
 * tv_news_title and video_view in that order, and fails on the first one missing. The root
 * RelativeLayout is reachable both through getRoot and as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final ConstraintLayout containerVideo;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull RCRelativeLayout container,
      @NonNull ConstraintLayout containerVideo, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.container = container;
    this.containerVideo = containerVideo;
    this.rlItemRoot = rlItemRoot;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_layout;
      // findChildViewById returns null when the id is absent. A view with this id of another class
      // throws ClassCastException at the assignment.
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RCRelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_video;
      ConstraintLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, after the first three lookups. A
      // non-RelativeLayout root therefore throws ClassCastException here only when base_layout,
      // container and container_video were all found.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.rl_small_cover;
      TextView rlSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // This lookup comes last, so the player is checked only after every earlier view was found.
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemVideoBinding((RelativeLayout) rootView, baseLayout, container,
          containerVideo, rlItemRoot, rlSmallCover, tvNewsTitle, videoView);
    }
    // Example: if every view except video_view is found, id holds R.id.video_view, and the message
    // names it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
