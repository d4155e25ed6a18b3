/*
 * Binds the switch-video detail layout, a FrameLayout root holding one custom SwitchVideo player
 * view. bind finds that child by ID and builds the binding; when it is absent, the labeled block
 * is left and a NullPointerException names the ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.SwitchVideo;

public final class ActivitySwitchVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchVideo switchVideo;

  private ActivitySwitchVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchVideo switchVideo) {
    this.rootView = rootView;
    this.switchVideo = switchVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_switch_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchVideo;
      // findChildViewById searches the root's descendants, so the player need not be a direct
      // child.
      SwitchVideo switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type throws ClassCastException.
      return new ActivitySwitchVideoDetailBinding((FrameLayout) rootView, switchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
