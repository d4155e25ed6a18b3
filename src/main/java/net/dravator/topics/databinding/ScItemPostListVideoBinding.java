/*
 * Binds a video post item: the shared header through ScItemPostListTopBinding, an XYVideoPlayer,
 * and the RCRelativeLayout around it. bind checks the header container first and binds it at once,
 * before looking up sc_video and sc_video_container. A layout with a broken header therefore fails
 * on the header's child ID even if the video views are also missing. The resulting fields are
 * final and set once.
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

public final class ScItemPostListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  @NonNull
  public final XYVideoPlayer scVideo;

  @NonNull
  public final RCRelativeLayout scVideoContainer;

  private ScItemPostListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScItemPostListTopBinding scTopContainer, @NonNull XYVideoPlayer scVideo,
      @NonNull RCRelativeLayout scVideoContainer) {
    this.rootView = rootView;
    this.scTopContainer = scTopContainer;
    this.scVideo = scVideo;
    this.scVideoContainer = scVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment is done separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sc_item_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; its exception propagates unchanged and
      // bypasses the missingId reporting below.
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

      // The arguments follow the constructor order of header binding, player, then container, not
      // the order of the fields' IDs.
      return new ScItemPostListVideoBinding((ConstraintLayout) rootView, binding_scTopContainer,
          scVideo, scVideoContainer);
    }
    // id is R.id.sc_top_container, R.id.sc_video or R.id.sc_video_container, matching the lookup
    // that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
