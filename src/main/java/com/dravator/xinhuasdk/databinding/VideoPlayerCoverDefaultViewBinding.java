package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.xinhuasdk.R;

/**
 * Holds the start button and cover image of R.layout.video_player_cover_default_view.
 */
public final class VideoPlayerCoverDefaultViewBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivBigStart;

  @NonNull2
  public final ImageView ivPlayerCover;

  private VideoPlayerCoverDefaultViewBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivBigStart, @NonNull2 ImageView ivPlayerCover) {
    this.rootView = rootView;
    this.ivBigStart = ivBigStart;
    this.ivPlayerCover = ivPlayerCover;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static VideoPlayerCoverDefaultViewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static VideoPlayerCoverDefaultViewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's RelativeLayout.
    View root = inflater.inflate(R.layout.video_player_cover_default_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static VideoPlayerCoverDefaultViewBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The start image is checked before the cover, so it is reported first when both are
      // missing.
      id = R.id.iv_big_start;
      ImageView ivBigStart = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBigStart == null) {
        break missingId;
      }

      id = R.id.iv_player_cover;
      ImageView ivPlayerCover = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPlayerCover == null) {
        break missingId;
      }

      return new VideoPlayerCoverDefaultViewBinding((RelativeLayout) rootView, ivBigStart,
          ivPlayerCover);
    }
    // Only reached through a break, with id naming the missing image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
