package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binding for item_political_style. The same ConstraintLayout is exposed twice, as the private
 * rootView and as politicalRoot.
 */
public final class ItemPoliticalStyleBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final LinearLayout llEncyclopedia;

  @NonNull2
  public final ConstraintLayout politicalRoot;

  @NonNull2
  public final RecyclerView rvEncyclopediaList;

  @NonNull2
  public final RecyclerView rvItemList;

  @NonNull2
  public final TextView tvEncyclopedia;

  @NonNull2
  public final TextView tvTitle;

  private ItemPoliticalStyleBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 LinearLayout llEncyclopedia, @NonNull2 ConstraintLayout politicalRoot,
      @NonNull2 RecyclerView rvEncyclopediaList, @NonNull2 RecyclerView rvItemList,
      @NonNull2 TextView tvEncyclopedia, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.llEncyclopedia = llEncyclopedia;
    this.politicalRoot = politicalRoot;
    this.rvEncyclopediaList = rvEncyclopediaList;
    this.rvItemList = rvItemList;
    this.tvEncyclopedia = tvEncyclopedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemPoliticalStyleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemPoliticalStyleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_political_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so only the first absent id is reported. A root that is not a
   * ConstraintLayout throws ClassCastException instead.
   */
  @NonNull2
  public static ItemPoliticalStyleBinding bind(@NonNull2 View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ll_encyclopedia;
      LinearLayout llEncyclopedia = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llEncyclopedia == null) {
        break missingId;
      }

      // politicalRoot is the root view itself. It is taken by cast rather than looked up, so it
      // can never be the missing view.
      ConstraintLayout politicalRoot = (ConstraintLayout) rootView;

      // Reassign id before every lookup, because the throw below reports whatever id holds at the
      // break.
      id = R.id.rv_encyclopedia_list;
      RecyclerView rvEncyclopediaList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvEncyclopediaList == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia;
      TextView tvEncyclopedia = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvEncyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPoliticalStyleBinding((ConstraintLayout) rootView, llEncyclopedia,
          politicalRoot, rvEncyclopediaList, rvItemList, tvEncyclopedia, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
