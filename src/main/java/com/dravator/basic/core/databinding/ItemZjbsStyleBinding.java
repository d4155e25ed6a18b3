package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binds R.layout.item_zjbs_style. All four child views are required; any one missing makes bind
 * throw.
 */
public final class ItemZjbsStyleBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView ivBg;

  @NonNull2
  public final ImageView ivTitle;

  @NonNull2
  public final RecyclerView rlZjbs;

  @NonNull2
  public final TextView tvDescription;

  private ItemZjbsStyleBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView ivBg,
      @NonNull2 ImageView ivTitle, @NonNull2 RecyclerView rlZjbs,
      @NonNull2 TextView tvDescription) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.rlZjbs = rlZjbs;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemZjbsStyleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemZjbsStyleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand below; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_zjbs_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemZjbsStyleBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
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

      // This cast runs last, so a root of the wrong type is reported only when every child was
      // found.
      return new ItemZjbsStyleBinding((ConstraintLayout) rootView, ivBg, ivTitle, rlZjbs,
          tvDescription);
    }
    // Names the first id found missing; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
