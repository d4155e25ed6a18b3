/*
 * Binds the list_item_hot_word layout: a heat image and a title text under a LinearLayout root.
 * inflate builds the view tree and forwards its root to bind. bind resolves iv_heat and then
 * tv_title, and builds the binding only when both are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ListItemHotWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeat;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes through bind with both child views already
   * checked as non-null.
   */
  private ListItemHotWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeat,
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
  public static ListItemHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView yourself keeps bind working on the layout's root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.list_item_hot_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHotWordBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the error path report exactly the view that broke out
    // of this block.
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

      // The cast throws a ClassCastException if the root view is not a LinearLayout.
      return new ListItemHotWordBinding((LinearLayout) rootView, ivHeat, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
