/*
 * Binds the reporters layout, a LinearLayout root with an image and a RecyclerView, and exposes
 * both as final fields. inflate creates the views and bind checks that each one exists. Callers
 * get either a complete binding or a NullPointerException naming the absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutDgReportersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvReporters;

  private LayoutDgReportersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView rvReporters) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvReporters = rvReporters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDgReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDgReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this root comes back, not parent; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dg_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDgReportersBinding bind(@NonNull View rootView) {
    int id;
    // iv_image is checked first, so if both views are missing only iv_image is named in the
    // exception.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_reporters;
      RecyclerView rvReporters = ViewBindings.findChildViewById(rootView, id);
      if (rvReporters == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutDgReportersBinding((LinearLayout) rootView, ivImage, rvReporters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
