/*
 * Wraps an inflated fragment_video tree in typed fields: the root RelativeLayout, a floating image
 * view, a left button, the root again under the name parent, and a video player. inflate creates
 * the tree and passes it to bind. bind looks up each required child by id, returning an immutable
 * binding or throwing for the first one absent. The inflate parameter named parent is the
 * container passed to the inflater, distinct from the parent field.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.FloatImageView;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatImageView ivFloat;

  @NonNull
  public final ImageButton leftBtn;

  /**
   * Same object as the root view, because bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final XYVideoPlayer videoView;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull FloatImageView ivFloat,
      @NonNull ImageButton leftBtn, @NonNull RelativeLayout parent,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.ivFloat = ivFloat;
    this.leftBtn = leftBtn;
    this.parent = parent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the view when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order iv_float, left_btn, video_view, so a layout missing both the
      // button and the player reports left_btn.
      id = R.id.iv_float;
      FloatImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      // No id is assigned for this step because it is a cast rather than a lookup. A root that is
      // not a RelativeLayout throws ClassCastException here, not the missing-view error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, ivFloat, leftBtn, parent,
          videoView);
    }
    // id holds the last lookup that returned null. getResourceName expands it to the
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
