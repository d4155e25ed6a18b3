package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.main.R;

/**
 * Holds the icon and name views of one list_item_dg_service_search row under a RelativeLayout
 * root.
 */
public final class ListItemDgServiceSearchBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;
  @NonNull2
  public final ImageView ivImg;
  @NonNull2
  public final TextView tvName;
  private ListItemDgServiceSearchBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivImg, @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ListItemDgServiceSearchBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ListItemDgServiceSearchBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Row views are inflated against the parent for layout params but not attached, which suits
    // list adapters that add rows themselves.
    View root = inflater.inflate(R.layout.list_item_dg_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ListItemDgServiceSearchBinding bind(@NonNull2 View rootView) {

    // Both iv_img and tv_name are required; the first missing one throws a NullPointerException
    // naming the resource.
    int id = R.id.iv_img;
    ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
    if (ivImg == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout or this cast throws.
    return new ListItemDgServiceSearchBinding((RelativeLayout) rootView, ivImg, tvName);
  }
}
