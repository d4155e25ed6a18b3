/*
 * Binds the item_service_first layout. Its LinearLayout root is exposed both through getRoot and
 * as llContainer, and alongside it sit a nested LinearLayout, a RecyclerView, a TextView and two
 * plain Views. inflate builds the tree and passes it to bind. bind resolves the five id-based
 * children in a fixed order and either returns a fully populated binding or throws, naming the
 * first id not found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemServiceFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llContainer is the same object as rootView; it is set from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  private ItemServiceFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llHeaderView,
      @NonNull RecyclerView recyclerviewComment, @NonNull TextView tvItemName,
      @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llHeaderView = llHeaderView;
    this.recyclerviewComment = recyclerviewComment;
    this.tvItemName = tvItemName;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the binding wraps the layout root whether or not it is
    // attached below.
    View root = inflater.inflate(R.layout.item_service_first, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_header_view;
      // The child with id ll_header_view must itself be a LinearLayout. A view of another type
      // with this id causes a ClassCastException on assignment.
      LinearLayout llHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the last lookup, so view_line can be reported only when all four earlier ids
      // resolved.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All seven arguments are non-null at this point, with rootView supplied both as the root
      // and as llContainer.
      return new ItemServiceFirstBinding((LinearLayout) rootView, llContainer, llHeaderView,
          recyclerviewComment, tvItemName, viewBottom, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, only view_bottom is absent, the message names view_bottom in
    // package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
