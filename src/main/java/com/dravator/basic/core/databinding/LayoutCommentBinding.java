/*
 * Binds the comment layout, whose LinearLayout root holds the comment header, the hot-comment
 * container, the comment list view and the empty-state text. inflate creates the hierarchy and
 * hands it to bind. bind looks up each required view in a fixed order and either builds the
 * binding or throws for the first absent id. The binding holds references only and adds no
 * behaviour.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llCommentHeader;

  @NonNull
  public final LinearLayout llHotCommentContainer;

  @NonNull
  public final LRecyclerView recyclerviewComment;

  /**
   * This is the same object as the root view: bind assigns the cast root instead of looking it up,
   * so it is never reported missing.
   */
  @NonNull
  public final LinearLayout rlCommentList;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvCommentSorting;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvNoComment;

  private LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llCommentHeader, @NonNull LinearLayout llHotCommentContainer,
      @NonNull LRecyclerView recyclerviewComment, @NonNull LinearLayout rlCommentList,
      @NonNull TextView tvCommentList, @NonNull TextView tvCommentSorting,
      @NonNull TextView tvHotComment, @NonNull TextView tvNoComment) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when parent is given, the
    // root still receives layout params suited to it.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id just tried. Views are checked in field order, so only the first missing one
    // is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_comment_header;
      LinearLayout llCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCommentHeader == null) {
        break missingId;
      }

      id = R.id.llHotCommentContainer;
      LinearLayout llHotCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHotCommentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // There is no lookup here: the root itself fills this field. The cast needs the root to be a
      // LinearLayout, and the layout cannot lack this view.
      LinearLayout rlCommentList = (LinearLayout) rootView;

      id = R.id.tv_comment_list;
      TextView tvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_comment_sorting;
      TextView tvCommentSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSorting == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      // This line is reached only when all eight looked-up views are non-null, so every field of
      // the binding is set.
      return new LayoutCommentBinding((LinearLayout) rootView, divider, llCommentHeader,
          llHotCommentContainer, recyclerviewComment, rlCommentList, tvCommentList,
          tvCommentSorting, tvHotComment, tvNoComment);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing tv_no_comment is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
