/*
 * Binds the item_service_theme_header layout: one RCImageView under a LinearLayout root. inflate
 * builds the tree and hands the root to bind. With only one child to find, bind throws directly
 * when the lookup fails, without the labeled block the multi-child bindings use.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemServiceThemeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  private ItemServiceThemeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceThemeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceThemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_theme_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceThemeHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.iv_img;
    // A view with id iv_img that is not an RCImageView causes ClassCastException here instead of
    // the missing-view exception.
    RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
    if (ivImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemServiceThemeHeaderBinding((LinearLayout) rootView, ivImg);
  }
}
