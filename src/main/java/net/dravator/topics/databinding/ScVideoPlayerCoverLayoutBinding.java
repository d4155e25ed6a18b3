/*
 * Gives typed access to the sc_video_player_cover_layout views: two ImageViews inside a
 * FrameLayout root. inflate builds the tree and bind locates videoPlayerCoverImage and
 * videoPlayerCoverStart by ID. It returns a holder only when both exist and otherwise throws with
 * the missing ID's resource name.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScVideoPlayerCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoPlayerCoverImage;

  @NonNull
  public final ImageView videoPlayerCoverStart;

  private ScVideoPlayerCoverLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoPlayerCoverImage, @NonNull ImageView videoPlayerCoverStart) {
    this.rootView = rootView;
    this.videoPlayerCoverImage = videoPlayerCoverImage;
    this.videoPlayerCoverStart = videoPlayerCoverStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attachment happens through addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_video_player_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, so if the cover image is absent the start view
    // is never searched and the image's ID is reported.
    missingId: {
      id = R.id.video_player_cover_image;
      ImageView videoPlayerCoverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverImage == null) {
        break missingId;
      }

      id = R.id.video_player_cover_start;
      ImageView videoPlayerCoverStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverStart == null) {
        break missingId;
      }

      return new ScVideoPlayerCoverLayoutBinding((FrameLayout) rootView, videoPlayerCoverImage,
          videoPlayerCoverStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
