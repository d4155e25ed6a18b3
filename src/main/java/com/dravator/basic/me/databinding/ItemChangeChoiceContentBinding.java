/*
 * Binds the check mark, name text and line views of the item_change_choice_content layout. inflate
 * builds the tree and passes its root to bind, which finds three descendants by id and reuses the
 * root as llParent. bind throws naming the first id that is absent. llParent and getRoot() are one
 * ConstraintLayout object.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemChangeChoiceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * The same object as rootView, stored under a second name; it is not a separate child container.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvChoiceName;

  @NonNull
  public final View vLine;

  private ItemChangeChoiceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ConstraintLayout llParent,
      @NonNull TextView tvChoiceName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.llParent = llParent;
    this.tvChoiceName = tvChoiceName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeChoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeChoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added with addView only when asked, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_change_choice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeChoiceContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById never matches the root
      // itself. The cast comes after the iv_checked lookup, so a missing check mark is reported
      // before a root of the wrong type is detected.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.tv_choice_name;
      TextView tvChoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as llParent.
      return new ItemChangeChoiceContentBinding((ConstraintLayout) rootView, ivChecked, llParent,
          tvChoiceName, vLine);
    }
    // id still holds the id that the failing step searched for, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
