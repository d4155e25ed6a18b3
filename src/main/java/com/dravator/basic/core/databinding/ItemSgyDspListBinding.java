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
 * Typed view references for item_sgy_dsp_list. bind fills them only when all three children are
 * present.
 */
public final class ItemSgyDspListBinding implements ViewBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final RCImageView ivImg;

  @NonNullParam
  public final TextView tvCount;

  @NonNullParam
  public final TextView tvTitle;

  private ItemSgyDspListBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam RCImageView ivImg, @NonNullParam TextView tvCount, @NonNullParam TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNullParam
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemSgyDspListBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemSgyDspListBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. Attaching needs attachToParent set to true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sgy_dsp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemSgyDspListBinding bind(@NonNullParam View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing child by resource
    // name.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewFinder.findChildView(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewFinder.findChildView(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no child is missing. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSgyDspListBinding((ConstraintLayout) rootView, ivImg, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
