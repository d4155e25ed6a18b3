package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import net.dravator.topics.R;

/**
 * Binds R.layout.topic_item_post_list_video: the shared header binding, the video player and its
 * container.
 */
public final class TopicItemPostListVideoBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final TopicItemPostListTopBinding ljTopContainer;

  @NonNull2
  public final XYVideoPlayer ljVideo;

  @NonNull2
  public final RCRelativeLayout ljVideoContainer;

  private TopicItemPostListVideoBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 TopicItemPostListTopBinding ljTopContainer, @NonNull2 XYVideoPlayer ljVideo,
      @NonNull2 RCRelativeLayout ljVideoContainer) {
    this.rootView = rootView;
    this.ljTopContainer = ljTopContainer;
    this.ljVideo = ljVideo;
    this.ljVideoContainer = ljVideoContainer;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static TopicItemPostListVideoBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TopicItemPostListVideoBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_post_list_video, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TopicItemPostListVideoBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.lj_top_container;
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // The header is bound before the player lookups, so a missing header child is reported
      // first.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      id = R.id.lj_video;
      // The cast to XYVideoPlayer is unchecked and throws if the view has another type.
      XYVideoPlayer ljVideo = ViewBindings.findChildViewById(rootView, id);
      if (ljVideo == null) {
        break missingId;
      }

      id = R.id.lj_video_container;
      RCRelativeLayout ljVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljVideoContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new TopicItemPostListVideoBinding((ConstraintLayout) rootView, binding_ljTopContainer,
          ljVideo, ljVideoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
