package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for the item_mas_radio_live row layout, with a ConstraintLayout root and three required
 * children.
 */
public final class ItemMasRadioLiveBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView ivImage;

  @NonNull2
  public final TextView tvName;

  @NonNull2
  public final TextView tvProgramName;

  private ItemMasRadioLiveBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 RCImageView ivImage, @NonNull2 TextView tvName, @NonNull2 TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemMasRadioLiveBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params, which matters for list rows sized by
    // their parent.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemMasRadioLiveBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Kept detached here so a list adapter can pass its parent with attachToParent false.
    View root = inflater.inflate(R.layout.item_mas_radio_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds iv_image, tv_name and tv_program_name in that order; the first one missing is reported.
   */
  @NonNull2
  public static ItemMasRadioLiveBinding bind(@NonNull2 View rootView) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMasRadioLiveBinding((ConstraintLayout) rootView, ivImage, tvName,
          tvProgramName);
    }
    // Reached only after a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
