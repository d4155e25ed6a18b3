package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Holds the views of layout_leader_stylecard, which has three RecyclerViews and a title.
 */
public final class LayoutLeaderStylecardBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final RecyclerView recylcer;

  /**
   * Refers to the root view itself, since the root is what carries this id.
   */
  @NonNull2
  public final LinearLayout rlItemRoot;

  @NonNull2
  public final RecyclerView rvBottom;

  @NonNull2
  public final RecyclerView rvTop;

  @NonNull2
  public final TextView tvTitle;

  private LayoutLeaderStylecardBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 RecyclerView recylcer, @NonNull2 LinearLayout rlItemRoot,
      @NonNull2 RecyclerView rvBottom, @NonNull2 RecyclerView rvTop, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.recylcer = recylcer;
    this.rlItemRoot = rlItemRoot;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutLeaderStylecardBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutLeaderStylecardBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params resolve; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.layout_leader_stylecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutLeaderStylecardBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing recylcer is reported even if the root
      // type is also wrong.
      id = R.id.recylcer;
      RecyclerView recylcer = ViewFinder.findChildViewById(rootView, id);
      if (recylcer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; no lookup is needed because
      // this is the root.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewFinder.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewFinder.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLeaderStylecardBinding((LinearLayout) rootView, recylcer, rlItemRoot,
          rvBottom, rvTop, tvTitle);
    }
    // The id here is always the one that just failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
