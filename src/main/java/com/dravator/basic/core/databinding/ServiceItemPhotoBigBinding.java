package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds R.layout.service_item_photo_big: one RCImageView cover inside a LinearLayout root that is
 * also rlItemRoot.
 */
public final class ServiceItemPhotoBigBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final RCImageView ivServiceCover;

  @NonNull2
  public final LinearLayout rlItemRoot;

  private ServiceItemPhotoBigBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 RCImageView ivServiceCover, @NonNull2 LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.ivServiceCover = ivServiceCover;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ServiceItemPhotoBigBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ServiceItemPhotoBigBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_photo_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ServiceItemPhotoBigBinding bind(@NonNull2 View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // iv_service_cover is the only child lookup, so it is the only id the missing-view error can
    // name.
    missingId: {
      id = R.id.iv_service_cover;
      RCImageView ivServiceCover = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      // rlItemRoot is the root view itself, cast to LinearLayout despite its name; it and rootView
      // are the same object.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new ServiceItemPhotoBigBinding((LinearLayout) rootView, ivServiceCover, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
