/*
 * Holds typed references to the eleven named children of the rft_chat_audio_item layout and to its
 * RelativeLayout root. The children include paired left and right views and two AudioMsgPlayer
 * widgets. inflate builds the tree from the layout resource and passes it to bind, and bind can
 * also be called directly on an existing tree. bind checks the ids in a fixed order and returns an
 * instance only when every one is found, so the left and the right views must all exist in the
 * layout.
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
import com.dravator.basic.rft.widget.AudioMsgPlayer;

public final class RftChatAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioMsgPlayer apLeft;

  @NonNull
  public final AudioMsgPlayer apRight;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * Declared as a RelativeLayout, while llRightComment is a LinearLayout. The cast in bind throws
   * ClassCastException if the layout gives ll_left_comment a different view class.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llLeftPlayer;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  private RftChatAudioItemBinding(@NonNull RelativeLayout rootView, @NonNull AudioMsgPlayer apLeft,
      @NonNull AudioMsgPlayer apRight, @NonNull ImageView ivImgLeft, @NonNull ImageView ivImgRight,
      @NonNull ImageView ivVoteTag, @NonNull RelativeLayout llLeftComment,
      @NonNull LinearLayout llLeftPlayer, @NonNull LinearLayout llRightComment,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.apLeft = apLeft;
    this.apRight = apRight;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llLeftPlayer = llLeftPlayer;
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
  public static RftChatAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and the view is added afterwards. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rft_chat_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatAudioItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still at the id just tried, and the
    // ids after it are never checked.
    missingId: {
      id = R.id.ap_left;
      // Casts to the project's AudioMsgPlayer class. If the view found under ap_left has another
      // class, bind throws ClassCastException instead of the missing-view error.
      AudioMsgPlayer apLeft = (AudioMsgPlayer) ViewBindings.findChildViewById(rootView, id);
      if (apLeft == null) {
        break missingId;
      }

      id = R.id.ap_right;
      AudioMsgPlayer apRight = (AudioMsgPlayer) ViewBindings.findChildViewById(rootView, id);
      if (apRight == null) {
        break missingId;
      }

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

      id = R.id.ll_left_player;
      LinearLayout llLeftPlayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeftPlayer == null) {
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

      // All eleven lookups have passed at this point; casting rootView to RelativeLayout still
      // throws ClassCastException if the layout root has another class.
      return new RftChatAudioItemBinding((RelativeLayout) rootView, apLeft, apRight, ivImgLeft,
          ivImgRight, ivVoteTag, llLeftComment, llLeftPlayer, llRightComment, tvLeftName,
          tvLeftTime, tvRightTime);
    }
    // Example: if ap_left and tv_right_time are both absent, only ap_left is reported, because it
    // is looked up first and the block is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
