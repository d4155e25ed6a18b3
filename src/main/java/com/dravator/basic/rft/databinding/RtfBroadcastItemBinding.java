package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.rft.R;

/**
 * Holds typed references to the views of R.layout.rtf_broadcast_item; every field is set once by
 * bind and is never null afterwards.
 */
public final class RtfBroadcastItemBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView ivImg;

  @NonNull2
  public final ImageView ivLiveTag;

  @NonNull2
  public final TextView tvChannelName;

  @NonNull2
  public final TextView tvProgramName;

  private RtfBroadcastItemBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView ivImg,
      @NonNull2 ImageView ivLiveTag, @NonNull2 TextView tvChannelName,
      @NonNull2 TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLiveTag = ivLiveTag;
    this.tvChannelName = tvChannelName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RtfBroadcastItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RtfBroadcastItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind sees the layout's own root even when a parent is given;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.rtf_broadcast_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RtfBroadcastItemBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so id names the first missing view; all four must exist before
    // the binding is built.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      ImageView ivLiveTag = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new RtfBroadcastItemBinding((ConstraintLayout) rootView, ivImg, ivLiveTag,
          tvChannelName, tvProgramName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
