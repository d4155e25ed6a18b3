/*
 * Binds activity_broadcast_setting, a RelativeLayout with a LinearLayout row, the project's
 * RangeBar widget and a TextView. inflate produces the tree and calls bind, which looks up the
 * three children in the order ll_tv_size, rangeBar, tv_voice_speed and returns an instance only
 * when all three exist; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

public final class ActivityBroadcastSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTvSize;

  /**
   * Declared as the project's RangeBar, so the view under R.id.rangeBar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView tvVoiceSpeed;

  private ActivityBroadcastSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTvSize, @NonNull RangeBar rangeBar,
      @NonNull TextView tvVoiceSpeed) {
    this.rootView = rootView;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvVoiceSpeed = tvVoiceSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_broadcast_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed; e.g. with ll_tv_size present and rangeBar
    // missing, the message names rangeBar and tv_voice_speed is never checked.
    missingId: {
      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.tv_voice_speed;
      TextView tvVoiceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSpeed == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityBroadcastSettingBinding((RelativeLayout) rootView, llTvSize, rangeBar,
          tvVoiceSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
