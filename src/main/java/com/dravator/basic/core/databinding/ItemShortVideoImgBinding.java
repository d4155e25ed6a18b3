package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Binds item_short_video_img. The root is exposed twice, through getRoot() and through the public
 * field root, and both hold the same RCRelativeLayout object.
 */
public final class ItemShortVideoImgBinding implements ViewBinding {
  @NonNullParam
  private final RCRelativeLayout rootView;

  @NonNullParam
  public final RCImageView ivPic;

  /**
   * Same instance as rootView, so anything set through root is also seen through getRoot().
   */
  @NonNullParam
  public final RCRelativeLayout root;

  @NonNullParam
  public final TextView tvContent;

  @NonNullParam
  public final TextView tvPraise;

  @NonNullParam
  public final TextView tvVisit;

  @NonNullParam
  public final View vLeft;

  @NonNullParam
  public final View vRight;

  private ItemShortVideoImgBinding(@NonNullParam RCRelativeLayout rootView,
      @NonNullParam RCImageView ivPic, @NonNullParam RCRelativeLayout root,
      @NonNullParam TextView tvContent, @NonNullParam TextView tvPraise,
      @NonNullParam TextView tvVisit, @NonNullParam View vLeft, @NonNullParam View vRight) {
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
  @NonNullParam
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemShortVideoImgBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemShortVideoImgBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_short_video_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemShortVideoImgBinding bind(@NonNullParam View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewFinder.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast comes after the iv_pic check. A missing iv_pic is therefore reported first, and
      // otherwise a root that is not an RCRelativeLayout throws ClassCastException here before the
      // remaining IDs are checked.
      RCRelativeLayout root = (RCRelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewFinder.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewFinder.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewFinder.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewFinder.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new ItemShortVideoImgBinding((RCRelativeLayout) rootView, ivPic, root, tvContent,
          tvPraise, tvVisit, vLeft, vRight);
    }
    // For example, a missing tv_visit gives "Missing required view with ID:
    // <package>:id/tv_visit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
