/*
 * Exposes two RCImageView children and a TextView of the item_mas_radio_program layout as final
 * fields of a binding rooted in a ConstraintLayout. Both inflate overloads end in bind, which
 * checks iv_background, iv_image and tv_name in that order and builds the binding only when all
 * three exist. The first missing one is named in a NullPointerException.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMasRadioProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its type with ivImage, so bind tells the two apart only by their ids.
   */
  @NonNull
  public final RCImageView ivBackground;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemMasRadioProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBackground, @NonNull RCImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRadioProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRadioProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the layout params fit it. addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mas_radio_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRadioProgramBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id.
    int id;
    missingId: {
      id = R.id.iv_background;
      RCImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMasRadioProgramBinding((ConstraintLayout) rootView, ivBackground, ivImage,
          tvName);
    }
    // Example: if iv_background is missing, id is still R.id.iv_background from the first lookup,
    // and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
