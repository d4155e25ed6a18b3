/*
 * Binds the rft_chat_bottom_tab layout, whose LinearLayout root holds two ImageViews and a
 * TextView, to typed fields. inflate creates the tree and hands it to bind. bind checks three
 * child ids in order and fails with a NullPointerException that names the first one missing.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftChatBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendPic;

  @NonNull
  public final ImageView ivSendVoice;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout llLiveDetailBottomBar;

  @NonNull
  public final TextView tvComment;

  private RftChatBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendPic,
      @NonNull ImageView ivSendVoice, @NonNull LinearLayout llLiveDetailBottomBar,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivSendPic = ivSendPic;
    this.ivSendVoice = ivSendVoice;
    this.llLiveDetailBottomBar = llLiveDetailBottomBar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. With attachToParent true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.rft_chat_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the lookup that failed, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.iv_send_pic;
      ImageView ivSendPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendPic == null) {
        break missingId;
      }

      id = R.id.iv_send_voice;
      ImageView ivSendVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendVoice == null) {
        break missingId;
      }

      // The root view itself is the bottom bar.
      LinearLayout llLiveDetailBottomBar = (LinearLayout) rootView;

      // The bottom bar needs no lookup, so the only views that can be reported missing are
      // iv_send_pic, iv_send_voice and tv_comment.
      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new RftChatBottomTabBinding((LinearLayout) rootView, ivSendPic, ivSendVoice,
          llLiveDetailBottomBar, tvComment);
    }
    // For example, if only tv_comment is absent, both image lookups pass and the message names
    // tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
