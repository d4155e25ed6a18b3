/*
 * Binds layout_splash_start_video, whose root is itself a VideoView. inflate loads and optionally
 * attaches it, then bind null-checks and casts the root. player and the private root field end up
 * as the same VideoView instance.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.main.R;

public final class LayoutSplashStartVideoBinding implements ViewBinding {
  @NonNull
  private final VideoView rootView;
  @NonNull
  public final VideoView player;
  private LayoutSplashStartVideoBinding(@NonNull VideoView rootView, @NonNull VideoView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public VideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashStartVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashStartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_start_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashStartVideoBinding bind(@NonNull View rootView) {
    // A null rootView yields NullPointerException with the message rootView before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the player, so it is cast rather than looked up; findChildViewById would not
    // match the view it is passed.
    VideoView player = (VideoView) rootView;

    return new LayoutSplashStartVideoBinding((VideoView) rootView, player);
  }
}
