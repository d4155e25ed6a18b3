/*
 * Binds the news_item_broadcast_style layout, exposing a header LinearLayout, a RecyclerView and
 * an XYVideoPlayer as typed fields over a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind, which checks three child ids in order and throws on the first absent one
 * before the private constructor runs. rlItemRoot is the root itself, not a separate child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemBroadcastStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemBroadcastStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHead, @NonNull ConstraintLayout rlItemRoot,
      @NonNull RecyclerView rvChannel, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rlItemRoot = rlItemRoot;
    this.rvChannel = rvChannel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBroadcastStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBroadcastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_broadcast_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBroadcastStyleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still naming that view; for example, a missing
    // rv_channel discards the llHead already found and reports rv_channel.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here rather than
      // the missing-id exception.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The lookup result is assigned to the custom player type, so a view with this id but of
      // another class fails with ClassCastException at this assignment.
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemBroadcastStyleBinding((ConstraintLayout) rootView, llHead, rlItemRoot,
          rvChannel, videoView);
    }
    // Turns the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
