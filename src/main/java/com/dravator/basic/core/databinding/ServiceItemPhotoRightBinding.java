/*
 * Binds the service_item_photo_right layout, a RelativeLayout root holding a rounded cover image,
 * a description text and a spannable title. Every inflate path funnels into bind, which resolves
 * the three children in order and fails on the first one missing. Fields are final and set once in
 * the private constructor, so a binding never changes after creation.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemPhotoRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivServiceCover;

  /**
   * Points to the root view again, not a separate child, since bind reuses the cast root for it.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final SpannableTextView tvServiceTitle;

  private ServiceItemPhotoRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivServiceCover, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvServiceDescription, @NonNull SpannableTextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceCover = ivServiceCover;
    this.rlItemRoot = rlItemRoot;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemPhotoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemPhotoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachToParent stays false; adding to the
    // parent is left to the explicit addView call.
    View root = inflater.inflate(R.layout.service_item_photo_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemPhotoRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run cover, description, then title; the first null breaks out with id still set to
    // that view's resource, and later views are not searched.
    missingId: {
      id = R.id.iv_service_cover;
      RCImageView ivServiceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      // Reuses rootView, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_service_description;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      SpannableTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ServiceItemPhotoRightBinding((RelativeLayout) rootView, ivServiceCover, rlItemRoot,
          tvServiceDescription, tvServiceTitle);
    }
    // Reached only by a break, so id always names a view that findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
