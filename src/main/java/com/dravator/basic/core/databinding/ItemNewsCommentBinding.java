/*
 * Binds the item_news_comment layout: a RelativeLayout root holding twelve child views, covering
 * the commenter's head image, name and info, the comment text, date, IP and praise count, a top
 * label, action and more controls, a count container, and an LRecyclerView for child comments. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves all twelve
 * children by ID in declaration order and builds the holder only when every one is found.
 * Otherwise it throws, naming the first ID that was not found. Callers then fill or wire the views
 * through the public final fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite its prefix. bind casts the iv_comment_action view to TextView, so
   * that layout entry must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivCommentAction;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Child comments are shown in this nested list. Its adapter and layout manager are not set here,
   * so the caller must supply them after binding.
   */
  @NonNull
  public final LRecyclerView rlvChildComment;

  /**
   * The main comment body uses ShrinkTextView, the same class that forms the root of
   * item_news_child_comment_coll.
   */
  @NonNull
  public final ShrinkTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentIp;

  @NonNull
  public final TextView tvCommentPraise;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUserName;

  private ItemNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivCommentAction, @NonNull ImageView ivHead, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llInfo,
      @NonNull LRecyclerView rlvChildComment, @NonNull ShrinkTextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp,
      @NonNull TextView tvCommentPraise, @NonNull TextView tvTop, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommentAction = ivCommentAction;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.llInfo = llInfo;
    this.rlvChildComment = rlvChildComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvTop = tvTop;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, and attachment happens only through addView
    // when attachToParent is true. parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve steps assigns id before its lookup and breaks on null. The labelled block
    // therefore exits with id set to the first absent view. For example, a layout lacking both
    // ll_info and tv_top reports only ll_info, because ll_info is checked fifth and tv_top
    // eleventh.
    missingId: {
      id = R.id.iv_comment_action;
      TextView ivCommentAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAction == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlv_child_comment;
      // A view under rlv_child_comment that is not an LRecyclerView throws ClassCastException here
      // instead of taking the missing-ID path.
      LRecyclerView rlvChildComment = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvChildComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      ShrinkTextView tvCommentContent = (ShrinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twelve lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ItemNewsCommentBinding((RelativeLayout) rootView, ivCommentAction, ivHead, ivMore,
          llCount, llInfo, rlvChildComment, tvCommentContent, tvCommentDate, tvCommentIp,
          tvCommentPraise, tvTop, tvUserName);
    }
    // getResourceName resolves id through the root's resources, so the message carries the
    // readable resource name of the missing view rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
