/*
 * Binds the item_short_video_bh_img layout, rooted in an RCRelativeLayout, to typed fields for a
 * rounded image, the root itself, three texts and two plain views. inflate produces the root, and
 * bind fills the fields in order, taking root from the passed view and finding the rest by ID. A
 * missing ID ends bind with a NullPointerException that names it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemShortVideoBhImgBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  /**
   * Same object as rootView: bind assigns the cast root here, so root and getRoot() return one
   * view.
   */
  @NonNull
  public final RCRelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ItemShortVideoBhImgBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCImageView ivPic, @NonNull RCRelativeLayout root,
      @NonNull TextView tvContent, @NonNull TextView tvPraise, @NonNull TextView tvVisit,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.tvVisit = tvVisit;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBhImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBhImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent only decides whether the view is added below, and
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video_bh_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBhImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id on it: with v_left absent, iv_pic and the three
    // texts are found, id is R.id.v_left, and v_right is never searched.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // A root of another type fails with ClassCastException here, which runs only after iv_pic is
      // found; without iv_pic, the missing-ID error is thrown first.
      RCRelativeLayout root = (RCRelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new ItemShortVideoBhImgBinding((RCRelativeLayout) rootView, ivPic, root, tvContent,
          tvPraise, tvVisit, vLeft, vRight);
    }
    // Only a break reaches this point, so id is always the ID of a lookup that returned null, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
