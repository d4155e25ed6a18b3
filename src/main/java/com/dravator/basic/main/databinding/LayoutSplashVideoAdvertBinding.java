/*
 * Binds layout_splash_video_advert: a FrameLayout root containing a VideoView, a RelativeLayout, a
 * skip TextView and an ImageView named voiceControl. inflate loads the layout with parent used
 * only for params, adds it when asked, then calls bind. bind resolves the four children in order
 * and wraps them with the root. Fields are final, so a holder always reflects the views found at
 * bind time.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutSplashVideoAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final VideoView player;
  @NonNull
  public final RelativeLayout rlVideoBg;
  @NonNull
  public final TextView tvSkip;
  @NonNull
  public final ImageView voiceControl;
  private LayoutSplashVideoAdvertBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView player, @NonNull RelativeLayout rlVideoBg, @NonNull TextView tvSkip,
      @NonNull ImageView voiceControl) {
    this.rootView = rootView;
    this.player = player;
    this.rlVideoBg = rlVideoBg;
    this.tvSkip = tvSkip;
    this.voiceControl = voiceControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; inflating with true would return
    // parent instead. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_splash_video_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding bind(@NonNull View rootView) {

    // Unlike the start video layout, where the root is the VideoView, player here is a descendant
    // found by id. bind throws NullPointerException naming the id if it is absent.
    int id = R.id.player;
    VideoView player = ViewBindings.findChildViewById(rootView, id);
    if (player == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.rl_video_bg;
    RelativeLayout rlVideoBg = ViewBindings.findChildViewById(rootView, id);
    if (rlVideoBg == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_skip;
    TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
    if (tvSkip == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // voice_control is the last lookup, so a layout missing both it and an earlier id reports only
    // the earlier one.
    id = R.id.voice_control;
    ImageView voiceControl = ViewBindings.findChildViewById(rootView, id);
    if (voiceControl == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new LayoutSplashVideoAdvertBinding((FrameLayout) rootView, player, rlVideoBg, tvSkip,
         voiceControl);
  }
}
