package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Binding for item_change_choice_content. Its llParent field is the root ConstraintLayout itself.
 */
public final class ItemChangeChoiceContentBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView ivChecked;

  @NonNull2
  public final ConstraintLayout llParent;

  @NonNull2
  public final TextView tvChoiceName;

  @NonNull2
  public final View vLine;

  private ItemChangeChoiceContentBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ImageView ivChecked, @NonNull2 ConstraintLayout llParent,
      @NonNull2 TextView tvChoiceName, @NonNull2 View vLine) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.llParent = llParent;
    this.tvChoiceName = tvChoiceName;
    this.vLine = vLine;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemChangeChoiceContentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull2
  public static ItemChangeChoiceContentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_choice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemChangeChoiceContentBinding bind(@NonNull2 View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // llParent is the root, so it needs no lookup or null check. It sits between the lookups
      // only to keep their order.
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

      return new ItemChangeChoiceContentBinding((ConstraintLayout) rootView, ivChecked, llParent,
          tvChoiceName, vLine);
    }
    // id holds the ID of whichever lookup returned null, which is never llParent since it has no
    // ID lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
