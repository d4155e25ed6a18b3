package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Typed view references for item_select_first_fragment. They are filled only by bind, after all
 * five lookups succeed.
 */
public final class ItemSelectFirstFragmentBinding implements ViewBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final MaterialCardView cvFragment;

  @NonNullParam
  public final RCImageView ivFragment;

  @NonNullParam
  public final ImageView ivSelect;

  @NonNullParam
  public final TextView tvDesc;

  @NonNullParam
  public final TextView tvName;

  private ItemSelectFirstFragmentBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam MaterialCardView cvFragment, @NonNullParam RCImageView ivFragment,
      @NonNullParam ImageView ivSelect, @NonNullParam TextView tvDesc, @NonNullParam TextView tvName) {
    this.rootView = rootView;
    this.cvFragment = cvFragment;
    this.ivFragment = ivFragment;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNullParam
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemSelectFirstFragmentBinding inflate(@NonNullParam LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied. The returned view has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemSelectFirstFragmentBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root proper LayoutParams without adding it. The
    // manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemSelectFirstFragmentBinding bind(@NonNullParam View rootView) {
    int id;
    // Lookups run in field order, and id keeps the current one. The first null breaks out and is
    // reported by resource name.
    missingId: {
      id = R.id.cv_fragment;
      MaterialCardView cvFragment = ViewFinder.findChildView(rootView, id);
      if (cvFragment == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      RCImageView ivFragment = ViewFinder.findChildView(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewFinder.findChildView(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewFinder.findChildView(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new ItemSelectFirstFragmentBinding((ConstraintLayout) rootView, cvFragment, ivFragment,
          ivSelect, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
