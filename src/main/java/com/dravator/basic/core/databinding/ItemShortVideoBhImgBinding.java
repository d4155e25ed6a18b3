package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Typed view references for item_short_video_bh_img. bind fills them only when every child is
 * present.
 */
public final class ItemShortVideoBhImgBinding implements ViewBinding {
  @NonNullParam
  private final RCRelativeLayout rootView;

  @NonNullParam
  public final RCImageView ivPic;

  /**
   * root is the RCRelativeLayout root itself, the same object getRoot returns.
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

  private ItemShortVideoBhImgBinding(@NonNullParam RCRelativeLayout rootView,
      @NonNullParam RCImageView ivPic, @NonNullParam RCRelativeLayout root,
      @NonNullParam TextView tvContent, @NonNullParam TextView tvPraise, @NonNullParam TextView tvVisit,
      @NonNullParam View vLeft, @NonNullParam View vRight) {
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
  public static ItemShortVideoBhImgBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemShortVideoBhImgBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. addView handles attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_short_video_bh_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemShortVideoBhImgBinding bind(@NonNullParam View rootView) {
    int id;
    // id holds the current lookup, so the exception names the first missing child.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewFinder.findChildView(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast runs after the iv_pic check. A missing iv_pic is reported first, but a wrong root
      // type fails here, before the remaining lookups.
      RCRelativeLayout root = (RCRelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildView(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewFinder.findChildView(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewFinder.findChildView(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewFinder.findChildView(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewFinder.findChildView(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // rootView and root are passed as the same instance.
      return new ItemShortVideoBhImgBinding((RCRelativeLayout) rootView, ivPic, root, tvContent,
          tvPraise, tvVisit, vLeft, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
