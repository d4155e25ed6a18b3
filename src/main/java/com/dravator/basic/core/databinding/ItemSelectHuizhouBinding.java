/*
 * Binds the item_select_huizhou layout, whose root is a ConstraintLayout, to typed fields for its
 * card, two images and two texts. Both inflate overloads build the view tree and pass the root to
 * bind, which looks up each child by id in field order and throws a NullPointerException naming
 * the first id not found. Unlike the root, every public field is a descendant found by lookup.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSelectHuizhouBinding implements ViewBinding {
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

  private ItemSelectHuizhouBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvFragment, @NonNull RCImageView ivFragment, @NonNull ImageView ivSelect,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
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
  public static ItemSelectHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; with attachToParent true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_huizhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHuizhouBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cv_fragment;
      // findChildViewById searches below rootView, so an id carried only by rootView itself would
      // not be found.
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

      // The cast assumes the inflated or supplied root is a ConstraintLayout; any other view type
      // throws ClassCastException.
      return new ItemSelectHuizhouBinding((ConstraintLayout) rootView, cvFragment, ivFragment,
          ivSelect, tvDesc, tvName);
    }
    // id holds whichever lookup failed, so its resource name identifies the missing view, such as
    // one ending in ":id/iv_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
