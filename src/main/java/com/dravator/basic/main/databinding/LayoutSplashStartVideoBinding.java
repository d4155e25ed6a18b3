package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.main.R;

/**
 * Binding for layout_splash_start_video; player and rootView are the same VideoView.
 */
public final class LayoutSplashStartVideoBinding implements ViewBinding {
  @NonNull2
  private final VideoView rootView;
  @NonNull2
  public final VideoView player;
  private LayoutSplashStartVideoBinding(@NonNull2 VideoView rootView, @NonNull2 VideoView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull2
  public VideoView getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutSplashStartVideoBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutSplashStartVideoBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params; attachToParent true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_splash_start_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutSplashStartVideoBinding bind(@NonNull2 View rootView) {
    // A null root is rejected here since no child lookup would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the player, so the layout root must be a VideoView or this cast throws.
    VideoView player = (VideoView) rootView;

    return new LayoutSplashStartVideoBinding((VideoView) rootView, player);
  }
}
