/*
 * Binds the item_mhwy_style layout: a ConstraintLayout root with a background image, a title image
 * and a RecyclerView. Inflation goes through the inflate overloads into bind, which resolves the
 * three children and fails fast if any of them is absent. Callers fill the RecyclerView and images
 * through the public fields after binding, and use getRoot when attaching the item elsewhere.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemMhwyStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rlMhwy;

  private ItemMhwyStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rlMhwy) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.rlMhwy = rlMhwy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhwyStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhwyStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating: the view is added to parent only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_mhwy_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhwyStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_bg, iv_title, rl_mhwy, and each one assigns id first. After a
      // break, id is therefore the ID that was not found.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_mhwy;
      RecyclerView rlMhwy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlMhwy == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A root of another type
      // therefore throws ClassCastException rather than the missing-view exception.
      return new ItemMhwyStyleBinding((ConstraintLayout) rootView, ivBg, ivTitle, rlMhwy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
