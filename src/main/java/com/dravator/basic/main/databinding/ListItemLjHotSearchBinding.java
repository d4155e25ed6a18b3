/*
 * Binds the list_item_lj_hot_search layout, with the same shape as ListItemHotWordBinding: a heat
 * image and a title text inside a LinearLayout root. inflate creates the tree and calls bind on
 * its root. bind looks up iv_heat and then tv_title and stores both only when both exist. A
 * missing child stops the lookups at once and raises a NullPointerException with its resource
 * name.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ListItemLjHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeat;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; bind is its only caller and passes only views that were found.
   */
  private ListItemLjHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeat,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeat = ivHeat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLjHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLjHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is a separate
    // addView, so the inflater returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.list_item_lj_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLjHotSearchBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing: iv_heat is
    // checked first.
    missingId: {
      id = R.id.iv_heat;
      ImageView ivHeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemLjHotSearchBinding((LinearLayout) rootView, ivHeat, tvTitle);
    }
    // This line is reached only after a break; it converts the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
