/*
 * Gives typed access to the sc_fragment_preview_video layout: a FrameLayout root holding a
 * LiveGSYVideoPlayer. inflate builds the view tree and hands its root to bind. bind resolves
 * video_player and throws a NullPointerException naming that ID when the child is absent.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.gsyplayer.LiveGSYVideoPlayer;

import net.dravator.topics.R;

public final class ScFragmentPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveGSYVideoPlayer videoPlayer;

  private ScFragmentPreviewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LiveGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_fragment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player;
      LiveGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class makes it
      // throw ClassCastException.
      return new ScFragmentPreviewVideoBinding((FrameLayout) rootView, videoPlayer);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // names video_player rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
