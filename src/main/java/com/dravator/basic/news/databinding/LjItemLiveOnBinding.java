/*
 * Builds a typed holder for the lj_item_live_on layout: a ConstraintLayout root carrying an
 * RCImageView and two TextViews for time and title. inflate creates the tree and passes it to
 * bind. bind looks up iv_img, tv_live_time and tv_live_title in that order, then either returns
 * the holder or throws naming the first absent ID.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LjItemLiveOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  private LjItemLiveOnBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
      @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjItemLiveOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjItemLiveOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so the returned
    // root is the item view.
    View root = inflater.inflate(R.layout.lj_item_live_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjItemLiveOnBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the failure path can report it.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // raises ClassCastException here.
      return new LjItemLiveOnBinding((ConstraintLayout) rootView, ivImg, tvLiveTime, tvLiveTitle);
    }
    // If tv_live_time is absent, id is still R.id.tv_live_time at the break, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
