/*
 * Binds the item_eeds_label_selected layout with the same child set and lookup order as
 * ItemEedsLabelAlwaysSelectedBinding: an inner FrameLayout and an AdjustTextView under a
 * FrameLayout root. bind returns a binding only when both children are found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemEedsLabelSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The inner FrameLayout under R.id.ll_item; it is not the root.
   */
  @NonNull
  public final FrameLayout llItem;

  @NonNull
  public final AdjustTextView tvName;

  private ItemEedsLabelSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llItem, @NonNull AdjustTextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, so a true flag adds the root to parent
    // exactly once below.
    View root = inflater.inflate(R.layout.item_eeds_label_selected, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If ll_item exists but tv_name does not, id ends as R.id.tv_name and the exception names it.
    missingId: {
      id = R.id.ll_item;
      FrameLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AdjustTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new ItemEedsLabelSelectedBinding((FrameLayout) rootView, llItem, tvName);
    }
    // Reports the missing view by resource name through a NullPointerException rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
