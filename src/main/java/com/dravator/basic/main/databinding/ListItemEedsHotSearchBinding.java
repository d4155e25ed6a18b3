package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.main.R;

/**
 * Holds the cancel icon and title of one list_item_eeds_hot_search row under a LinearLayout root.
 */
public final class ListItemEedsHotSearchBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;
  @NonNull2
  public final ImageView ivCancel;
  @NonNull2
  public final TextView tvTitle;
  private ListItemEedsHotSearchBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView ivCancel, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ListItemEedsHotSearchBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ListItemEedsHotSearchBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so an adapter can add it; passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_eeds_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ListItemEedsHotSearchBinding bind(@NonNull2 View rootView) {

    // Both iv_cancel and tv_title are required; the first missing one stops binding with its
    // resource name.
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

    // The root must be a LinearLayout or this cast throws.
    return new ListItemEedsHotSearchBinding((LinearLayout) rootView, ivCancel, tvTitle);
  }
}
