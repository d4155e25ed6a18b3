package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

/**
 * Binding for layout_comment. rlCommentList is not looked up by id because it is the root
 * LinearLayout itself, so it and getRoot() return the same view.
 */
public final class LayoutCommentBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final View divider;

  @NonNull2
  public final LinearLayout llCommentHeader;

  @NonNull2
  public final LinearLayout llHotCommentContainer;

  @NonNull2
  public final LRecyclerView recyclerviewComment;

  @NonNull2
  public final LinearLayout rlCommentList;

  @NonNull2
  public final TextView tvCommentList;

  @NonNull2
  public final TextView tvCommentSorting;

  @NonNull2
  public final TextView tvHotComment;

  @NonNull2
  public final TextView tvNoComment;

  private LayoutCommentBinding(@NonNull2 LinearLayout rootView, @NonNull2 View divider,
      @NonNull2 LinearLayout llCommentHeader, @NonNull2 LinearLayout llHotCommentContainer,
      @NonNull2 LRecyclerView recyclerviewComment, @NonNull2 LinearLayout rlCommentList,
      @NonNull2 TextView tvCommentList, @NonNull2 TextView tvCommentSorting,
      @NonNull2 TextView tvHotComment, @NonNull2 TextView tvNoComment) {
    this.rootView = rootView;
    this.divider = divider;
    this.llCommentHeader = llCommentHeader;
    this.llHotCommentContainer = llHotCommentContainer;
    this.recyclerviewComment = recyclerviewComment;
    this.rlCommentList = rlCommentList;
    this.tvCommentList = tvCommentList;
    this.tvCommentSorting = tvCommentSorting;
    this.tvHotComment = tvHotComment;
    this.tvNoComment = tvNoComment;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCommentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutCommentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutCommentBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then holds that view's id for the
    // message, and later views are never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_comment_header;
      LinearLayout llCommentHeader = ViewFinder.findChildView(rootView, id);
      if (llCommentHeader == null) {
        break missingId;
      }

      id = R.id.llHotCommentContainer;
      LinearLayout llHotCommentContainer = ViewFinder.findChildView(rootView, id);
      if (llHotCommentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewFinder.findChildView(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // No id check here, so this view can never be named in the missing-view exception. A root
      // that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout rlCommentList = (LinearLayout) rootView;

      id = R.id.tv_comment_list;
      TextView tvCommentList = ViewFinder.findChildView(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_comment_sorting;
      TextView tvCommentSorting = ViewFinder.findChildView(rootView, id);
      if (tvCommentSorting == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = ViewFinder.findChildView(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewFinder.findChildView(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      return new LayoutCommentBinding((LinearLayout) rootView, divider, llCommentHeader,
          llHotCommentContainer, recyclerviewComment, rlCommentList, tvCommentList,
          tvCommentSorting, tvHotComment, tvNoComment);
    }
    // Only reached through a break, so id here is always the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
