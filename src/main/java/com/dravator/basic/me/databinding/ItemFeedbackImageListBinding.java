package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the single RCImageView of item_feedback_image_list; the root must be a ConstraintLayout or
 * the cast in bind throws.
 */
public final class ItemFeedbackImageListBinding implements k1f {
  @tj9
  private final ConstraintLayout rootView;

  @tj9
  public final RCImageView ivImg;

  private ItemFeedbackImageListBinding(@tj9 ConstraintLayout rootView,
      @tj9 RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @tj9
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @tj9
  public static ItemFeedbackImageListBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static ItemFeedbackImageListBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is not attached at inflation.
    View root = inflater.inflate(R.layout.item_feedback_image_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static ItemFeedbackImageListBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      // The view found under iv_img must be an RCImageView; any other type throws
      // ClassCastException instead of the missing-view error.
      RCImageView ivImg = (RCImageView) l1f.a(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemFeedbackImageListBinding((ConstraintLayout) rootView, ivImg);
    }
    // Reached only when iv_img is absent, so the exception text always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
