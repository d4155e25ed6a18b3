package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

/**
 * Holds the views of news_item_broadcast_style, whose root is a ConstraintLayout.
 */
public final class NewsItemBroadcastStyleBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final LinearLayout llHead;

  @NonNull2
  public final ConstraintLayout rlItemRoot;

  @NonNull2
  public final RecyclerView rvChannel;

  @NonNull2
  public final XYVideoPlayer videoView;

  private NewsItemBroadcastStyleBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 LinearLayout llHead, @NonNull2 ConstraintLayout rlItemRoot,
      @NonNull2 RecyclerView rvChannel, @NonNull2 XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rlItemRoot = rlItemRoot;
    this.rvChannel = rvChannel;
    this.videoView = videoView;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemBroadcastStyleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemBroadcastStyleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; attaching, if asked for, happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.news_item_broadcast_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemBroadcastStyleBinding bind(@NonNull2 View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // On the first lookup that returns null, control leaves this block with id naming the view
    // that was not found.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // rlItemRoot is the root view itself, so no lookup can fail for it; a root that is not a
      // ConstraintLayout fails this cast instead.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemBroadcastStyleBinding((ConstraintLayout) rootView, llHead, rlItemRoot,
          rvChannel, videoView);
    }
    // Only reached after a break, so id names the failed lookup, which yields a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
