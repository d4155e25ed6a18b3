/*
 * Binds list_item_eeds_hot_search, a LinearLayout with an ImageView ivCancel and a TextView
 * tvTitle. inflate creates the row and hands it to bind, which resolves both children below the
 * root and throws if either is absent. The resulting holder exposes the root through getRoot and
 * the two children as final fields.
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

public final class ListItemEedsHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivCancel;
  @NonNull
  public final TextView tvTitle;
  private ListItemEedsHotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEedsHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEedsHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. addView does that when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_eeds_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEedsHotSearchBinding bind(@NonNull View rootView) {

    // ivCancel is resolved before tvTitle, so if both ids are missing the exception names
    // iv_cancel.
    int id = R.id.iv_cancel;
    ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
    if (ivCancel == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; anything else throws ClassCastException.
    return new ListItemEedsHotSearchBinding((LinearLayout) rootView, ivCancel, tvTitle);
  }
}
