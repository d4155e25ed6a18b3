package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

/**
 * Like ItemMeBinding but for R.layout.item_me_jxxw, which adds a required iv_verify image.
 */
public final class ItemMeJxxwBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivMe;

  @NonNull2
  public final ImageView ivRedDot;

  @NonNull2
  public final ImageView ivVerify;

  @NonNull2
  public final TextView tvContent;

  private ItemMeJxxwBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView ivMe,
      @NonNull2 ImageView ivRedDot, @NonNull2 ImageView ivVerify, @NonNull2 TextView tvContent) {
    this.rootView = rootView;
    this.ivMe = ivMe;
    this.ivRedDot = ivRedDot;
    this.ivVerify = ivVerify;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemMeJxxwBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemMeJxxwBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps parent's layout params without adding the view
    // twice.
    View root = inflater.inflate(R.layout.item_me_jxxw, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemMeJxxwBinding bind(@NonNull2 View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_me;
      ImageView ivMe = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      // iv_verify is required, so reusing a layout without it, such as item_me, makes bind throw
      // here.
      id = R.id.iv_verify;
      ImageView ivVerify = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMeJxxwBinding((RelativeLayout) rootView, ivMe, ivRedDot, ivVerify, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
