/*
 * Binds the big-photo service item layout: a LinearLayout root holding one RCImageView cover.
 * inflate builds the tree from R.layout.service_item_photo_big and passes it to bind. bind finds
 * iv_service_cover and reuses the root as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemPhotoBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivServiceCover;

  /**
   * Same object as the root; bind assigns it from the cast rootView, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  private ServiceItemPhotoBigBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivServiceCover, @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.ivServiceCover = ivServiceCover;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemPhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done below so bind receives the
    // layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_photo_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemPhotoBigBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Only one lookup sets id, so the error, when thrown, always names iv_service_cover.
    missingId: {
      id = R.id.iv_service_cover;
      RCImageView ivServiceCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new ServiceItemPhotoBigBinding((LinearLayout) rootView, ivServiceCover, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
