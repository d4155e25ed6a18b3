/*
 * Binds the item_jcsp_style layout: a ConstraintLayout root holding an ImageView, a RecyclerView
 * and a TextView. inflate produces the root view and bind resolves the three children in order,
 * throwing if any is absent, so the public fields are always set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ItemJcspStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rlJcsp;

  @NonNull
  public final TextView tvMore;

  private ItemJcspStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rlJcsp, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rlJcsp = rlJcsp;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJcspStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJcspStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so root is the layout's top view and not the parent;
    // attaching happens afterwards through addView, and only when requested.
    View root = inflater.inflate(R.layout.item_jcsp_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJcspStyleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the throw below with id still set to that
    // lookup's ID, for example rl_jcsp if only the RecyclerView is absent.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_jcsp;
      RecyclerView rlJcsp = ViewBindings.findChildViewById(rootView, id);
      if (rlJcsp == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemJcspStyleBinding((ConstraintLayout) rootView, ivTitle, rlJcsp, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
