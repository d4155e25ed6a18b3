/*
 * Binds the list_item_recommend_substation layout: an RCImageView icon and a title text under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind finds ivItemIcon and then
 * tvItemTitle, and exposes the root a second time as llMain. A missing child ends in a
 * NullPointerException naming its id instead of a partly filled binding.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ListItemRecommendSubstationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivItemIcon;

  /**
   * llMain is the same object as rootView, not a separate child, because bind assigns the cast
   * root to it.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The constructor is private, so instances come only from bind, with every reference already
   * checked or taken from the root.
   */
  private ListItemRecommendSubstationBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivItemIcon, @NonNull RelativeLayout llMain,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.llMain = llMain;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendSubstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendSubstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params, then attaches by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_recommend_substation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendSubstationBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each child lookup, so the error path reports whichever of ivItemIcon or
    // tvItemTitle was missing first.
    missingId: {
      id = R.id.ivItemIcon;
      RCImageView ivItemIcon = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // llMain is taken from the root itself, so it needs no lookup and cannot be missing. id is
      // left unchanged here.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tvItemTitle;
      TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout, which the earlier
      // llMain cast would already have raised.
      return new ListItemRecommendSubstationBinding((RelativeLayout) rootView, ivItemIcon, llMain,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
