/*
 * Binds a search-history item layout with a RelativeLayout root, giving callers the delete icon,
 * the name text and the root itself as typed fields. inflate builds the tree from
 * R.layout.serach_history_item and passes it to bind. bind finds the two children by id, stops at
 * the first one that is absent and throws with its resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class SerachHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  /**
   * Set from the root view in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout readRoot;

  @NonNull
  public final TextView tvItemName;

  private SerachHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull RelativeLayout readRoot, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.del = del;
    this.readRoot = readRoot;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below so bind receives the layout
    // root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.serach_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // Cast between the two lookups: a root that is not a RelativeLayout fails here with
      // ClassCastException before tv_item_name is searched.
      RelativeLayout readRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new SerachHistoryItemBinding((RelativeLayout) rootView, del, readRoot, tvItemName);
    }
    // Reached only after a break, so id is R.id.del or R.id.tv_item_name, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
