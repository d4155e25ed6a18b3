/*
 * Binds the view_local_head layout: a RelativeLayout root, also exposed as rlLocalHeaderContainer,
 * with location and tips TextViews. inflate inflates the layout and hands the tree to bind. bind
 * casts the root, resolves tv_location and then tv_tips, and throws naming the first one it cannot
 * find.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ViewLocalHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root, so this field and getRoot() are one view.
   */
  @NonNull
  public final RelativeLayout rlLocalHeaderContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTips;

  private ViewLocalHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLocalHeaderContainer, @NonNull TextView tvLocation,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rlLocalHeaderContainer = rlLocalHeaderContainer;
    this.tvLocation = tvLocation;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The root comes back detached unless the branch below adds
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_local_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocalHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before either TextView
      // is looked up.
      RelativeLayout rlLocalHeaderContainer = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewLocalHeadBinding((RelativeLayout) rootView, rlLocalHeaderContainer,
          tvLocation, tvTips);
    }
    // id is R.id.tv_location or R.id.tv_tips, depending on which lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
