package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

/**
 * Binding for layout_news_comment with a RelativeLayout root; all six child views are required.
 */
public final class LayoutNewsCommentBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivClosePop;

  @NonNull2
  public final RelativeLayout rlComment;

  @NonNull2
  public final LRecyclerView rlvComment;

  @NonNull2
  public final TextView tvComment;

  @NonNull2
  public final TextView tvCommentSorting;

  private LayoutNewsCommentBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 EmptyLayout emptyView, @NonNull2 ImageView ivClosePop,
      @NonNull2 RelativeLayout rlComment, @NonNull2 LRecyclerView rlvComment,
      @NonNull2 TextView tvComment, @NonNull2 TextView tvCommentSorting) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClosePop = ivClosePop;
    this.rlComment = rlComment;
    this.rlvComment = rlvComment;
    this.tvComment = tvComment;
    this.tvCommentSorting = tvCommentSorting;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutNewsCommentBinding bind(@NonNull2 View rootView) {
    int id;
    // Each id is stored before its lookup so the shared failure path can report exactly which view
    // is absent.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close_pop;
      ImageView ivClosePop = ViewFinder.findChildViewById(rootView, id);
      if (ivClosePop == null) {
        break missingId;
      }

      // rl_comment is a separate RelativeLayout found by id, distinct from the root view.
      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewFinder.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // rlvComment is an LRecyclerView; a view with this id of another type fails the typed
      // assignment instead of returning null.
      id = R.id.rlv_comment;
      LRecyclerView rlvComment = ViewFinder.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewFinder.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_sorting;
      TextView tvCommentSorting = ViewFinder.findChildViewById(rootView, id);
      if (tvCommentSorting == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found.
      return new LayoutNewsCommentBinding((RelativeLayout) rootView, emptyView, ivClosePop,
          rlComment, rlvComment, tvComment, tvCommentSorting);
    }
    // id here always refers to the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static LayoutNewsCommentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutNewsCommentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
