package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

/**
 * Holds the views of activity_broadcast_setting; rangeBar must be the RangeBar widget from the
 * common module.
 */
public final class ActivityBroadcastSettingBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final LinearLayout llTvSize;

  @NonNull2
  public final RangeBar rangeBar;

  @NonNull2
  public final TextView tvVoiceSpeed;

  private ActivityBroadcastSettingBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 LinearLayout llTvSize, @NonNull2 RangeBar rangeBar,
      @NonNull2 TextView tvVoiceSpeed) {
    this.rootView = rootView;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvVoiceSpeed = tvVoiceSpeed;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityBroadcastSettingBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityBroadcastSettingBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_broadcast_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityBroadcastSettingBinding bind(@NonNull2 View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewFinder.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      // A view with this id but of another class fails when it is assigned, not by a null check.
      RangeBar rangeBar = ViewFinder.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.tv_voice_speed;
      TextView tvVoiceSpeed = ViewFinder.findChildViewById(rootView, id);
      if (tvVoiceSpeed == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout.
      return new ActivityBroadcastSettingBinding((RelativeLayout) rootView, llTvSize, rangeBar,
          tvVoiceSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
