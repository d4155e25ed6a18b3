/*
 * Gives typed access to the ten named children of the rft_chat_item layout and to its
 * RelativeLayout root. The children are paired left and right views around a text comment, plus an
 * ImageView whose id is iv_vote_tag. inflate builds the tree from the layout and calls bind, and
 * bind also accepts an existing tree. bind looks up every id in a fixed order and builds the
 * instance only if none is missing, so a layout that drops either side fails to bind.
 */
package com.dravator.basic.rft.databinding;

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

import com.dravator.basic.rft.R;

public final class RftChatItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * Declared as a RelativeLayout, while llRightComment is a LinearLayout; bind's cast throws
   * ClassCastException if ll_left_comment has a different class in the layout.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightComment;

  @NonNull
  public final TextView tvRightTime;

  private RftChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgLeft,
      @NonNull ImageView ivImgRight, @NonNull ImageView ivVoteTag,
      @NonNull RelativeLayout llLeftComment, @NonNull LinearLayout llRightComment,
      @NonNull TextView tvLeftComment, @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime,
      @NonNull TextView tvRightComment, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llRightComment = llRightComment;
    this.tvLeftComment = tvLeftComment;
    this.tvLeftName = tvLeftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightComment = tvRightComment;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params that the inflater builds. The view is attached by the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rft_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the end of this labeled block with id set to the failed id, so
    // one error path serves all ten checks.
    missingId: {
      id = R.id.iv_img_left;
      ImageView ivImgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      ImageView ivImgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.iv_vote_tag;
      ImageView ivVoteTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoteTag == null) {
        break missingId;
      }

      id = R.id.ll_left_comment;
      RelativeLayout llLeftComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeftComment == null) {
        break missingId;
      }

      id = R.id.ll_right_comment;
      LinearLayout llRightComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRightComment == null) {
        break missingId;
      }

      // The left side holds its text in tv_left_comment, while the right side's text is
      // tv_right_comment, which is looked up three steps later.
      id = R.id.tv_left_comment;
      TextView tvLeftComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftComment == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_comment;
      TextView tvRightComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightComment == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root class surfaces as
      // ClassCastException only once the layout is otherwise complete.
      return new RftChatItemBinding((RelativeLayout) rootView, ivImgLeft, ivImgRight, ivVoteTag,
          llLeftComment, llRightComment, tvLeftComment, tvLeftName, tvLeftTime, tvRightComment,
          tvRightTime);
    }
    // For example, if tv_left_name and tv_right_time are both missing, the message names
    // tv_left_name, because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
