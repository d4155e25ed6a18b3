/*
 * Binds the item_select_first_fragment layout, a ConstraintLayout with a card, a rounded image, a
 * selection image and description and name texts, to typed fields. Inflation and binding run as
 * one path: inflate produces the root, and bind looks each view up by ID in a fixed order. It
 * returns the holder, or throws a NullPointerException for the first ID that has no view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSelectFirstFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvFragment;

  @NonNull
  public final RCImageView ivFragment;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemSelectFirstFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvFragment, @NonNull RCImageView ivFragment,
      @NonNull ImageView ivSelect, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvFragment = cvFragment;
    this.ivFragment = ivFragment;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag only decides whether the view is added below, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFirstFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null: if iv_select is absent, cv_fragment
    // and iv_fragment are found, id becomes R.id.iv_select, and tv_desc and tv_name are never
    // searched.
    missingId: {
      id = R.id.cv_fragment;
      MaterialCardView cvFragment = ViewBindings.findChildViewById(rootView, id);
      if (cvFragment == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      RCImageView ivFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectFirstFragmentBinding((ConstraintLayout) rootView, cvFragment, ivFragment,
          ivSelect, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
