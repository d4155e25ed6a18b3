/*
 * Binds the item_service_second layout. Its ConstraintLayout root is exposed both through getRoot
 * and as itemLive, alongside an ImageView, an RCImageView and a TextView. inflate builds the tree
 * and passes its root to bind. bind looks up iv_add_img, iv_img and tv_name in order and throws,
 * naming the first one absent, or otherwise returns the filled binding.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemServiceSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemLive is the same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final ConstraintLayout itemLive;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvName;

  private ItemServiceSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLive, @NonNull ImageView ivAddImg,
      @NonNull RCImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLive = itemLive;
    this.ivAddImg = ivAddImg;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned root is the layout's own ConstraintLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.item_service_second, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout itemLive = (ConstraintLayout) rootView;

      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // A view with id iv_img that is not an RCImageView fails with ClassCastException here rather
      // than being reported as missing.
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as itemLive.
      return new ItemServiceSecondBinding((ConstraintLayout) rootView, itemLive, ivAddImg, ivImg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_img and tv_name exist but iv_add_img does not, the message names
    // iv_add_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
