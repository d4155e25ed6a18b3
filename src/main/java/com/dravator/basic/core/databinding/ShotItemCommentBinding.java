package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;

public final class ShotItemCommentBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivLogo;

  @NonNull2
  public final TextView tvDate;

  @NonNull2
  public final FolderTextView tvEndContent;

  @NonNull2
  public final TextView tvReply;

  @NonNull2
  public final TextView tvUser;

  private ShotItemCommentBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView ivLogo,
      @NonNull2 TextView tvDate, @NonNull2 FolderTextView tvEndContent,
      @NonNull2 TextView tvReply, @NonNull2 TextView tvUser) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvEndContent = tvEndContent;
    this.tvReply = tvReply;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ShotItemCommentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ShotItemCommentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent without
    // adding it; adding happens separately below.
    View root = inflater.inflate(R.layout.shot_item_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ShotItemCommentBinding bind(@NonNull2 View rootView) {
    int id;
    // Children are looked up in a fixed order, and each lookup sets id first, so a failure reports
    // the first missing view.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      FolderTextView tvEndContent = ViewFinder.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewFinder.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewFinder.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ShotItemCommentBinding((RelativeLayout) rootView, ivLogo, tvDate, tvEndContent,
          tvReply, tvUser);
    }
    // Only reached after a break, so id names the view that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
