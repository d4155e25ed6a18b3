/*
 * Binds a post list item that plays a video: a nested header binding, a video player view and the
 * rounded container around it. bind finds the header container and binds it immediately. It then
 * finds the player and the video container, and throws a NullPointerException naming the first
 * missing ID.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import net.dravator.topics.R;

public final class TopicItemPostListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  @NonNull
  public final XYVideoPlayer ljVideo;

  /**
   * Held separately from ljVideo so callers can reach the wrapping container as well as the player
   * inside it.
   */
  @NonNull
  public final RCRelativeLayout ljVideoContainer;

  private TopicItemPostListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopicItemPostListTopBinding ljTopContainer, @NonNull XYVideoPlayer ljVideo,
      @NonNull RCRelativeLayout ljVideoContainer) {
    this.rootView = rootView;
    this.ljTopContainer = ljTopContainer;
    this.ljVideo = ljVideo;
    this.ljVideoContainer = ljVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the new root; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.topic_item_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Unlike the image bindings, the header container is checked first here, so its absence is
      // reported before any video view is checked.
      id = R.id.lj_top_container;
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // The header is bound right after its container is found, so a missing header child throws
      // before lj_video and lj_video_container are ever checked.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      id = R.id.lj_video;
      XYVideoPlayer ljVideo = ViewBindings.findChildViewById(rootView, id);
      if (ljVideo == null) {
        break missingId;
      }

      // If the player is found but its container is not, id now holds lj_video_container, and the
      // message names that view.
      id = R.id.lj_video_container;
      RCRelativeLayout ljVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljVideoContainer == null) {
        break missingId;
      }

      return new TopicItemPostListVideoBinding((ConstraintLayout) rootView, binding_ljTopContainer,
          ljVideo, ljVideoContainer);
    }
    // Reports only direct children of this layout; nested header failures have already thrown from
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
