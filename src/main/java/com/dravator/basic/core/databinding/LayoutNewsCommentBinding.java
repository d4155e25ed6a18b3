/*
 * Binds the layout_news_comment tree: an empty-state view, a close icon, a nested RelativeLayout,
 * an LRecyclerView and two TextViews under a RelativeLayout root. The inflate overloads build the
 * tree, optionally add it to a parent and pass it to bind. bind resolves the six children one
 * after another and throws on the first one absent, so callers can use every public field without
 * null checks.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class LayoutNewsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final LRecyclerView rlvComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentSorting;

  private LayoutNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivClosePop,
      @NonNull RelativeLayout rlComment, @NonNull LRecyclerView rlvComment,
      @NonNull TextView tvComment, @NonNull TextView tvCommentSorting) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClosePop = ivClosePop;
    this.rlComment = rlComment;
    this.rlvComment = rlvComment;
    this.tvComment = tvComment;
    this.tvCommentSorting = tvCommentSorting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCommentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the thrown message names the first missing child in the
    // order empty_view, iv_close_pop, rl_comment, rlv_comment, tv_comment, tv_comment_sorting.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById returns the declared type through a generic cast, so a view with this ID
      // of another class fails with ClassCastException instead of returning null.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close_pop;
      ImageView ivClosePop = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      // rl_comment is found as a descendant, so rlComment is a separate RelativeLayout from the
      // root returned by getRoot().
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      LRecyclerView rlvComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_sorting;
      TextView tvCommentSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSorting == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout fails here after all children
      // were found.
      return new LayoutNewsCommentBinding((RelativeLayout) rootView, emptyView, ivClosePop,
          rlComment, rlvComment, tvComment, tvCommentSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
