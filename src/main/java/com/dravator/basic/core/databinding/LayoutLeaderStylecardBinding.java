/*
 * Exposes the views of the layout_leader_stylecard layout, a LinearLayout holding three
 * RecyclerViews and a title TextView, as typed final fields. inflate builds the tree and forwards
 * its root to bind. bind looks up recylcer, rv_bottom, rv_top and tv_title in that order and
 * throws, naming the first one that is absent. The root is stored twice, as rootView and as
 * rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class LayoutLeaderStylecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylcer;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTitle;

  private LayoutLeaderStylecardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylcer, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recylcer = recylcer;
    this.rlItemRoot = rlItemRoot;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderStylecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderStylecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; addView below does the attach
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_leader_stylecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderStylecardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // recylcer is checked before the root cast below, so a missing recylcer is reported as a
      // missing view even when the root is not a LinearLayout.
      id = R.id.recylcer;
      RecyclerView recylcer = ViewBindings.findChildViewById(rootView, id);
      if (recylcer == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, not a child; a root of another type throws
      // ClassCastException here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLeaderStylecardBinding((LinearLayout) rootView, recylcer, rlItemRoot,
          rvBottom, rvTop, tvTitle);
    }
    // For example, when recylcer and rv_bottom are found but rv_top is not, id is R.id.rv_top, and
    // tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
