/*
 * Binds layout activity_short_video_single_detail, a RelativeLayout root wrapping one
 * XYVerticalPlayer. bind needs just one child lookup. The root doubles as the rlParent field, so
 * getRoot and rlParent return the same object. A missing video_view is the only case that reaches
 * the NullPointerException path.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.main.R;

public final class ActivityShortVideoSingleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, so layout changes through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final XYVerticalPlayer videoView;

  private ActivityShortVideoSingleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull XYVerticalPlayer videoView) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no attaching and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_short_video_single_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoSingleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself carries the rlParent role, so nothing is searched for it and it can never
      // be reported missing. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.video_view;
      // Only this player is looked up, so the error message can only ever name video_view.
      XYVerticalPlayer videoView = (XYVerticalPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityShortVideoSingleDetailBinding((RelativeLayout) rootView, rlParent,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
