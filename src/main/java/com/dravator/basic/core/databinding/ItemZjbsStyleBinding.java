/*
 * Binds the item_zjbs_style layout: inflate builds it and bind finds four child views by id,
 * returning a binding only if all are present and otherwise throwing with the first missing id's
 * resource name. Unlike the other bindings here, no public field holds the root, which is reached
 * only through getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ItemZjbsStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rlZjbs;

  @NonNull
  public final TextView tvDescription;

  private ItemZjbsStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rlZjbs,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.rlZjbs = rlZjbs;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZjbsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZjbsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root, not the parent, reaches bind; addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zjbs_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZjbsStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Only the root's descendants are searched, not the root itself; a view with a matching id
      // but another class makes the cast throw ClassCastException.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_zjbs;
      RecyclerView rlZjbs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlZjbs == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all four lookups succeed.
      return new ItemZjbsStyleBinding((ConstraintLayout) rootView, ivBg, ivTitle, rlZjbs,
          tvDescription);
    }
    // With iv_bg and iv_title present but rl_zjbs absent, id is R.id.rl_zjbs and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
