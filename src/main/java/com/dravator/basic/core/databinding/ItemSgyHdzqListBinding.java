package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Typed view references for item_sgy_hdzq_list. bind fills them only when all three children are
 * found.
 */
public final class ItemSgyHdzqListBinding implements ViewBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final RCImageView ivImg;

  @NonNullParam
  public final TextView tvTime;

  @NonNullParam
  public final TextView tvTitle;

  private ItemSgyHdzqListBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam RCImageView ivImg, @NonNullParam TextView tvTime, @NonNullParam TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNullParam
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemSgyHdzqListBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemSgyHdzqListBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_sgy_hdzq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemSgyHdzqListBinding bind(@NonNullParam View rootView) {
    int id;
    // id is updated before each lookup, so the exception names the first child not found.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewFinder.findChildView(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildView(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so missing children are reported before a root-type mismatch.
      return new ItemSgyHdzqListBinding((ConstraintLayout) rootView, ivImg, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
