/*
 * Binds the rtf_broadcast_item layout: it keeps typed references to its ConstraintLayout root and
 * four child views, two images and two texts. Both inflate overloads lead into bind, which looks
 * up each child by id in a fixed order. It then either builds an immutable binding or throws an
 * exception naming the first id it could not find. Callers therefore get every view or none.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RtfBroadcastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvProgramName;

  private RtfBroadcastItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLiveTag, @NonNull TextView tvChannelName,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLiveTag = ivLiveTag;
    this.tvChannelName = tvChannelName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit the parent's type, while
    // attachToRoot stays false and the addView below does any attaching; attachToParent set to
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.rtf_broadcast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfBroadcastItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. A view
    // that has the right id but a different class fails at its cast with ClassCastException
    // instead.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      ImageView ivLiveTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      return new RtfBroadcastItemBinding((ConstraintLayout) rootView, ivImg, ivLiveTag,
          tvChannelName, tvProgramName);
    }
    // getResourceName turns the numeric id back into its resource name for the message; for
    // example, if iv_img and iv_live_tag resolve but tv_channel_name does not, the message ends
    // with tv_channel_name's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
