/*
 * Gives typed access to the views of the layout_special layout: a divider, an LRecyclerView, a
 * text view and the root RelativeLayout. Inflating goes through bind, which resolves each child by
 * id. Bind returns a holder with final fields, or throws with the missing view's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LRecyclerView recyclerviewSpecial;

  @NonNull
  public final RelativeLayout rlSpecialContent;

  @NonNull
  public final TextView tvSpecialContent;

  private LayoutSpecialBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LRecyclerView recyclerviewSpecial, @NonNull RelativeLayout rlSpecialContent,
      @NonNull TextView tvSpecialContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerviewSpecial = recyclerviewSpecial;
    this.rlSpecialContent = rlSpecialContent;
    this.tvSpecialContent = tvSpecialContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches to it, so the result is always the layout's
    // root. The view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.layout_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview_special;
      LRecyclerView recyclerviewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSpecial == null) {
        break missingId;
      }

      // This field reuses the root view rather than a child, since the root itself has this role.
      // The same cast is repeated in the constructor call, so both references are one object.
      RelativeLayout rlSpecialContent = (RelativeLayout) rootView;

      id = R.id.tv_special_content;
      TextView tvSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialContent == null) {
        break missingId;
      }

      return new LayoutSpecialBinding((RelativeLayout) rootView, divider, recyclerviewSpecial,
          rlSpecialContent, tvSpecialContent);
    }
    // Reached only through a break, when id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
