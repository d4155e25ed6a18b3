/*
 * Binds the item_splash_ad_video layout to typed references: a FrameLayout root with a media3
 * PlayerView (player), a RelativeLayout rl_video_bg and an ImageView voice_control. bind checks
 * these three children in that order and returns a holder only if all exist. The first one missing
 * ends the search, and its resource name goes into the thrown NullPointerException.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class ItemSplashAdVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final RelativeLayout rlVideoBg;

  @NonNull
  public final ImageView voiceControl;

  private ItemSplashAdVideoBinding(@NonNull FrameLayout rootView, @NonNull PlayerView player,
      @NonNull RelativeLayout rlVideoBg, @NonNull ImageView voiceControl) {
    this.rootView = rootView;
    this.player = player;
    this.rlVideoBg = rlVideoBg;
    this.voiceControl = voiceControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; adding it to parent is a separate step gated by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_splash_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashAdVideoBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that failed;
      // with player present and rl_video_bg absent, the error names rl_video_bg.
      id = R.id.player;
      PlayerView player = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_video_bg;
      RelativeLayout rlVideoBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBg == null) {
        break missingId;
      }

      id = R.id.voice_control;
      ImageView voiceControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceControl == null) {
        break missingId;
      }

      // The root must be a FrameLayout, else this cast throws.
      return new ItemSplashAdVideoBinding((FrameLayout) rootView, player, rlVideoBg, voiceControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
