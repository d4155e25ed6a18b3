/*
 * Binds the layout_carousel_topic_video tree, whose root is a MaterialCardView, to typed fields
 * for the video container, play icon, title, cover view and XYVideoPlayer. Both inflate overloads
 * create the views and pass the root to bind. bind resolves all five children before the object
 * exists, so a binding is never created with a null field. Any absent id ends in a
 * NullPointerException that names it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class LayoutCarouselTopicVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final Marquee3TextView tvTitle;

  @NonNull
  public final View vCover;

  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * Keeps the card root and the five children exactly as bind found them. Nothing here checks or
   * copies them, so the caller must pass only non-null views.
   */
  private LayoutCarouselTopicVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerVideo, @NonNull ImageView ivPlay,
      @NonNull Marquee3TextView tvTitle, @NonNull View vCover, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.containerVideo = containerVideo;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the card then gets no layout parameters from
    // a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the card's layout parameters; attachment is left to
    // addView so that both overloads return through bind in the same way.
    View root = inflater.inflate(R.layout.layout_carousel_topic_video, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because addView is then called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup overwrites id before searching. When a result is null, the break leaves id
    // pointing at that view, so the message names the first missing child rather than the last one
    // checked.
    missingId: {
      id = R.id.container_video;
      ConstraintLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      Marquee3TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as a plain View, so the layout may use any view class for vCover; only its presence
      // is checked.
      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast means the root of
      // layout_carousel_topic_video must be a MaterialCardView, or this throws ClassCastException.
      return new LayoutCarouselTopicVideoBinding((MaterialCardView) rootView, containerVideo,
          ivPlay, tvTitle, vCover, videoView);
    }
    // Reached only through a break, with id set to the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
