/*
 * Binds the rft_chat_picture_item layout to typed fields: ten named children and the
 * RelativeLayout root. The children include paired left and right RCImageView comment images.
 * inflate builds the tree from the layout resource and then calls bind, which can also be used on
 * an existing tree. bind finds each id in a fixed order and constructs the instance only when all
 * ten are present. Otherwise it throws a NullPointerException naming the first id that could not
 * be found.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RftChatPictureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  /**
   * Typed as RCImageView from the xinhuasdk widget package, not plain ImageView, so the layout
   * must declare that class for iv_left_comment or the cast in bind fails.
   */
  @NonNull
  public final RCImageView ivLeftComment;

  @NonNull
  public final RCImageView ivRightComment;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * Declared as a RelativeLayout, while llRightComment is a LinearLayout; each cast in bind must
   * match the class the layout declares.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  private RftChatPictureItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgLeft,
      @NonNull ImageView ivImgRight, @NonNull RCImageView ivLeftComment,
      @NonNull RCImageView ivRightComment, @NonNull ImageView ivVoteTag,
      @NonNull RelativeLayout llLeftComment, @NonNull LinearLayout llRightComment,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivLeftComment = ivLeftComment;
    this.ivRightComment = ivRightComment;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llRightComment = llRightComment;
    this.tvLeftName = tvLeftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build suitable layout params without adding the
    // view. The addView below does the attaching and throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.rft_chat_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatPictureItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id holding the id just tried, so every check
    // shares the one error path below.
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

      id = R.id.iv_left_comment;
      // Casts to RCImageView. A view of another class under iv_left_comment throws
      // ClassCastException, not the missing-view NullPointerException.
      RCImageView ivLeftComment = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftComment == null) {
        break missingId;
      }

      id = R.id.iv_right_comment;
      RCImageView ivRightComment = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightComment == null) {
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

      id = R.id.tv_right_time;
      TextView tvRightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must also be a RelativeLayout for this
      // cast.
      return new RftChatPictureItemBinding((RelativeLayout) rootView, ivImgLeft, ivImgRight,
          ivLeftComment, ivRightComment, ivVoteTag, llLeftComment, llRightComment, tvLeftName,
          tvLeftTime, tvRightTime);
    }
    // Example: if only iv_right_comment is missing, the first three lookups pass and the message
    // gives its full resource name, in the form package:id/iv_right_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
