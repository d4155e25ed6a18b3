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
 * Holds the views of sc_item_post_list_video: the shared top section, the player and its
 * container.
 */
public final class ScItemPostListVideoBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ScItemPostListTopBinding scTopContainer;

  @NonNull2
  public final XYVideoPlayer scVideo;

  @NonNull2
  public final RCRelativeLayout scVideoContainer;

  private ScItemPostListVideoBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ScItemPostListTopBinding scTopContainer, @NonNull2 XYVideoPlayer scVideo,
      @NonNull2 RCRelativeLayout scVideoContainer) {
    this.rootView = rootView;
    this.scTopContainer = scTopContainer;
    this.scVideo = scVideo;
    this.scVideoContainer = scVideoContainer;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScItemPostListVideoBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only on request. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull2
  public static ScItemPostListVideoBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_item_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The top container is bound first, so a view missing inside it throws before the player or
   * container are looked up.
   */
  @NonNull2
  public static ScItemPostListVideoBinding bind(@NonNull2 View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      // Any view missing inside the included layout is reported by that layout's bind.
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      id = R.id.sc_video;
      XYVideoPlayer scVideo = ViewBindings.findChildViewById(rootView, id);
      if (scVideo == null) {
        break missingId;
      }

      id = R.id.sc_video_container;
      RCRelativeLayout scVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (scVideoContainer == null) {
        break missingId;
      }

      return new ScItemPostListVideoBinding((ConstraintLayout) rootView, binding_scTopContainer,
          scVideo, scVideoContainer);
    }
    // Names the container, player or wrapper ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
