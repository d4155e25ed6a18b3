/*
 * Gives typed access to the nine child views of the layout_rtf_broadcast_contral layout and to its
 * RelativeLayout root. The inflate overloads create the tree and delegate to bind. Bind looks up
 * each view by id in a fixed order and builds one holder with final fields only if all nine are
 * present. A lookup that returns null stops binding and reports the missing id's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRtfBroadcastContralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivFastForward15;

  @NonNull
  public final ImageView ivFastRewind15;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RCImageView startNext;

  @NonNull
  public final RCImageView startPre;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView total;

  private LayoutRtfBroadcastContralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView current, @NonNull ImageView ivFastForward15,
      @NonNull ImageView ivFastRewind15, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull RCImageView startNext, @NonNull RCImageView startPre,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView total) {
    this.rootView = rootView;
    this.current = current;
    this.ivFastForward15 = ivFastForward15;
    this.ivFastRewind15 = ivFastRewind15;
    this.progress = progress;
    this.start = start;
    this.startNext = startNext;
    this.startPre = startPre;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the root gets no layout parameters
   * from its XML layout_ attributes, so whoever adds it to a container must set them.
   */
  @NonNull
  public static LayoutRtfBroadcastContralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtfBroadcastContralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false and attaching happens below, so this method
    // returns the inflated root instead of the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.layout_rtf_broadcast_contral, parent, false);
    // This calls addView on parent, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtfBroadcastContralBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out to the end of this block with id left at the view just sought, so the
    // first missing view in this order is the one reported. For example, if progress and total are
    // both absent, only progress is named.
    missingId: {
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward_15;
      ImageView ivFastForward15 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward15 == null) {
        break missingId;
      }

      id = R.id.iv_fast_rewind_15;
      ImageView ivFastRewind15 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastRewind15 == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_next;
      RCImageView startNext = ViewBindings.findChildViewById(rootView, id);
      if (startNext == null) {
        break missingId;
      }

      id = R.id.start_pre;
      RCImageView startPre = ViewBindings.findChildViewById(rootView, id);
      if (startPre == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root fails here with
      // ClassCastException.
      return new LayoutRtfBroadcastContralBinding((RelativeLayout) rootView, current,
          ivFastForward15, ivFastRewind15, progress, start, startNext, startPre, surfaceContainer,
          total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
