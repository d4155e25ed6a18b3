/*
 * Binds the item_political_style layout, whose root must be a ConstraintLayout, to typed
 * references for one LinearLayout, two RecyclerViews and two TextViews. inflate builds the view
 * tree and hands its root to bind. bind resolves each child by id in a fixed order and then either
 * returns a fully populated binding or throws, naming the first id it could not find.
 * politicalRoot is not searched for: it is the root view itself, exposed under a second name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ItemPoliticalStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEncyclopedia;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching children.
   */
  @NonNull
  public final ConstraintLayout politicalRoot;

  @NonNull
  public final RecyclerView rvEncyclopediaList;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvEncyclopedia;

  @NonNull
  public final TextView tvTitle;

  private ItemPoliticalStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEncyclopedia, @NonNull ConstraintLayout politicalRoot,
      @NonNull RecyclerView rvEncyclopediaList, @NonNull RecyclerView rvItemList,
      @NonNull TextView tvEncyclopedia, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEncyclopedia = llEncyclopedia;
    this.politicalRoot = politicalRoot;
    this.rvEncyclopediaList = rvEncyclopediaList;
    this.rvItemList = rvItemList;
    this.tvEncyclopedia = tvEncyclopedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliticalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliticalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; adding the view is left to the explicit
    // addView so the same path works with or without attaching.
    View root = inflater.inflate(R.layout.item_political_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliticalStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ll_encyclopedia;
      LinearLayout llEncyclopedia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEncyclopedia == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, so it can never send control to the
      // missing-view path; a root of another type fails here with ClassCastException instead.
      ConstraintLayout politicalRoot = (ConstraintLayout) rootView;

      // Lookups run top to bottom, and the first null leaves the block. If both
      // rv_encyclopedia_list and tv_title are absent, the exception names rv_encyclopedia_list.
      id = R.id.rv_encyclopedia_list;
      RecyclerView rvEncyclopediaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEncyclopediaList == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia;
      TextView tvEncyclopedia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEncyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPoliticalStyleBinding((ConstraintLayout) rootView, llEncyclopedia,
          politicalRoot, rvEncyclopediaList, rvItemList, tvEncyclopedia, tvTitle);
    }
    // Reached only through a break. id is whichever resource was being looked up at that moment,
    // turned into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
