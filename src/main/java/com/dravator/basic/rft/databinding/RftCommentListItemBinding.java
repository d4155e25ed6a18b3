package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.rft.R;

/**
 * Binds the views of the rft_comment_list_item layout; every field is non-null because bind throws
 * before construction if any child is missing.
 */
public final class RftCommentListItemBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView ivHeader;

  @NonNull2
  public final ImageView ivMore;

  @NonNull2
  public final TextView tvContent;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  private RftCommentListItemBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ImageView ivHeader, @NonNull2 ImageView ivMore, @NonNull2 TextView tvContent,
      @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RftCommentListItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RftCommentListItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then attaches
    // by hand; passing true would make inflate return the parent instead of the item root.
    View root = inflater.inflate(R.layout.rft_comment_list_item, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RftCommentListItemBinding bind(@NonNull2 View rootView) {
    // Holds the id being looked up, so that after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewFinder.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewFinder.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RftCommentListItemBinding((ConstraintLayout) rootView, ivHeader, ivMore, tvContent,
          tvTime, tvTitle);
    }
    // Only reached through a break, so id is the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
