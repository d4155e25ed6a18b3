/*
 * Gives typed access to the views of item_short_video_img, whose root is an RCRelativeLayout.
 * inflate builds the tree and passes its root to bind. bind checks six child IDs in order and
 * throws naming the first missing one, or otherwise builds the holder. The root is held twice,
 * privately as rootView for getRoot and publicly as root, and both fields point to the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemShortVideoImgBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  /**
   * Same object as rootView. bind fills it by casting the root rather than searching, since
   * findChildViewById does not look at the root itself.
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

  private ItemShortVideoImgBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCImageView ivPic, @NonNull RCRelativeLayout root,
      @NonNull TextView tvContent, @NonNull TextView tvPraise,
      @NonNull TextView tvVisit, @NonNull View vLeft, @NonNull View vRight) {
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
  public static ItemShortVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not the parent. The
    // addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast happens after the iv_pic check but before the rest, so a root of the wrong type
      // fails here with ClassCastException even if later views are missing.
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

      return new ItemShortVideoImgBinding((RCRelativeLayout) rootView, ivPic, root, tvContent,
          tvPraise, tvVisit, vLeft, vRight);
    }
    // id still holds the ID of the failed lookup, which is one of the six child IDs. The root is
    // never looked up, so it is never the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
