package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the single RCImageView of the item_guide_channel layout, whose root is a FrameLayout.
 */
public final class ItemGuideChannelBinding implements ViewBinding {
  @NonNullParam
  private final FrameLayout rootView;

  @NonNullParam
  public final RCImageView ivImg;

  private ItemGuideChannelBinding(@NonNullParam FrameLayout rootView,
      @NonNullParam RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNullParam
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemGuideChannelBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemGuideChannelBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemGuideChannelBinding bind(@NonNullParam View rootView) {
    int id;
    // Only one view is required, so a missing iv_img is the sole way to reach the throw below.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewFinder.findView(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails.
      return new ItemGuideChannelBinding((FrameLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
