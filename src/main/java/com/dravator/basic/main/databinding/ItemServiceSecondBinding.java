package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for item_service_second. itemLive is the root ConstraintLayout, the same object
 * getRoot() returns.
 */
public final class ItemServiceSecondBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout itemLive;

  @NonNull2
  public final ImageView ivAddImg;

  @NonNull2
  public final RCImageView ivImg;

  @NonNull2
  public final TextView tvName;

  private ItemServiceSecondBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout itemLive, @NonNull2 ImageView ivAddImg,
      @NonNull2 RCImageView ivImg, @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.itemLive = itemLive;
    this.ivAddImg = ivAddImg;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemServiceSecondBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemServiceSecondBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but leaves the view unattached. The optional attach
    // follows.
    View root = inflater.inflate(R.layout.item_service_second, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemServiceSecondBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The root is used as itemLive without a lookup. A root of another type throws
      // ClassCastException here.
      ConstraintLayout itemLive = (ConstraintLayout) rootView;

      // Lookups run in order and stop at the first null, which leaves id set to that view for the
      // exception message.
      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemServiceSecondBinding((ConstraintLayout) rootView, itemLive, ivAddImg, ivImg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
