/*
 * Binds an item layout with an indicator image, a line view and a name text under a RelativeLayout
 * root. That root is exposed twice, as getRoot() and as nodeContainer. bind looks up the three
 * children in that order and throws a NullPointerException naming the first missing ID.
 * nodeContainer needs no lookup because it is the root itself.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutItemDeepthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView name;

  /**
   * Always the same object as rootView. Changing it, such as its padding or visibility, changes
   * the whole item.
   */
  @NonNull
  public final RelativeLayout nodeContainer;

  private LayoutItemDeepthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull View lineView, @NonNull TextView name,
      @NonNull RelativeLayout nodeContainer) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.lineView = lineView;
    this.name = name;
    this.nodeContainer = nodeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below when requested, so bind
    // always receives the item's own root.
    View root = inflater.inflate(R.layout.layout_item_deepth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeepthBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and jumps to the error path with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root layout itself serves as the node container.
      RelativeLayout nodeContainer = (RelativeLayout) rootView;

      // Both casts act on one view. A root of another type fails at the nodeContainer cast above
      // with ClassCastException, before this constructor runs.
      return new LayoutItemDeepthBinding((RelativeLayout) rootView, ivIndicator, lineView, name,
          nodeContainer);
    }
    // For example, a missing name child gives "Missing required view with ID: " followed by a
    // resource name ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
