/*
 * Binds the item_service_head_view layout: a LinearLayout root holding an ImageView, a
 * RecyclerView, two TextViews and a plain View. inflate builds the tree and hands the root to
 * bind. bind checks iv_manager, recyclerview_comment, tv_manager, tv_service_group and view_bottom
 * in that order. It returns a binding only when all five are present, and otherwise throws, naming
 * the first absent id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemServiceHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManager;

  /**
   * findChildViewById searches only beneath the given root, so reusing the id recyclerview_comment
   * in other layouts does not interfere with this lookup.
   */
  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvServiceGroup;

  @NonNull
  public final View viewBottom;

  private ItemServiceHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivManager, @NonNull RecyclerView recyclerviewComment,
      @NonNull TextView tvManager, @NonNull TextView tvServiceGroup,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.recyclerviewComment = recyclerviewComment;
    this.tvManager = tvManager;
    this.tvServiceGroup = tvServiceGroup;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape LayoutParams here; attachment follows separately.
    View root = inflater.inflate(R.layout.item_service_head_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records each id just before its lookup, so the exception path can report which child
      // was missing.
      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_service_group;
      TextView tvServiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGroup == null) {
        break missingId;
      }

      // view_bottom is checked last; it is named in the exception only when the four earlier
      // lookups succeeded.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemServiceHeadViewBinding((LinearLayout) rootView, ivManager, recyclerviewComment,
          tvManager, tvServiceGroup, viewBottom);
    }
    // The resource name, not the raw integer, goes into the message, for example ending in
    // :id/tv_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
