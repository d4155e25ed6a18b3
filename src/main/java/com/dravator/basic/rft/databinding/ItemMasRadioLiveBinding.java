/*
 * Holds the image and two text views of the item_mas_radio_live layout under a ConstraintLayout
 * root. inflate creates the item and passes it to bind, which resolves the three ids in order and
 * throws with the first missing name. A view that is already inflated can go to bind directly.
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

public final class ItemMasRadioLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgramName;

  /**
   * Private. bind is its only caller, and bind passes only views it found.
   */
  private ItemMasRadioLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImage, @NonNull TextView tvName, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRadioLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRadioLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here sizes the layout params, while attaching is left to addView below. That
    // call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mas_radio_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRadioLiveBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id.
    int id;
    missingId: {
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

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMasRadioLiveBinding((ConstraintLayout) rootView, ivImage, tvName,
          tvProgramName);
    }
    // id names the failed lookup. With iv_image present and tv_name absent, tv_program_name is
    // never searched, and tv_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
