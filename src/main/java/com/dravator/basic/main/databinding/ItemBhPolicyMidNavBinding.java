package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for item_bh_policy_mid_nav; requires a FrameLayout root holding an RCImageView with id
 * iv_image.
 */
public final class ItemBhPolicyMidNavBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final RCImageView ivImage;

  private ItemBhPolicyMidNavBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 RCImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemBhPolicyMidNavBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemBhPolicyMidNavBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; adding it to the parent happens below,
    // only on request.
    View root = inflater.inflate(R.layout.item_bh_policy_mid_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemBhPolicyMidNavBinding bind(@NonNull2 View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A missing iv_image leaves this block, and its resource name goes into the exception message.
    missingId: {
      id = R.id.iv_image;
      RCImageView ivImage = ViewFinder.find(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new ItemBhPolicyMidNavBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
