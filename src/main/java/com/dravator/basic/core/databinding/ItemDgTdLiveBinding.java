/*
 * Inflates the item_dg_td_live layout and holds typed references to its RelativeLayout root and
 * four required children: a FrameLayout, an ImageView, a LinearLayout and an XYVerticalPlayer.
 * Callers use either inflate overload, and both end in bind, or they call bind directly on a view
 * already inflated from this layout. bind fails fast instead of returning a binding with a null
 * field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;

public final class ItemDgTdLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClickEnterLiveRoom;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final LinearLayout llClickEnterLiveRoom;

  @NonNull
  public final XYVerticalPlayer videoView;

  private ItemDgTdLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flClickEnterLiveRoom, @NonNull ImageView ivLiveState,
      @NonNull LinearLayout llClickEnterLiveRoom, @NonNull XYVerticalPlayer videoView) {
    this.rootView = rootView;
    this.flClickEnterLiveRoom = flClickEnterLiveRoom;
    this.ivLiveState = ivLiveState;
    this.llClickEnterLiveRoom = llClickEnterLiveRoom;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDgTdLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDgTdLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is left to the addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dg_td_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDgTdLiveBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out holding its id.
    int id;
    missingId: {
      id = R.id.fl_click_enter_live_room;
      FrameLayout flClickEnterLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (flClickEnterLiveRoom == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.ll_click_enter_live_room;
      LinearLayout llClickEnterLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (llClickEnterLiveRoom == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVerticalPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemDgTdLiveBinding((RelativeLayout) rootView, flClickEnterLiveRoom, ivLiveState,
          llClickEnterLiveRoom, videoView);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null. If
    // both iv_live_state and video_view are absent, the message names iv_live_state because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
