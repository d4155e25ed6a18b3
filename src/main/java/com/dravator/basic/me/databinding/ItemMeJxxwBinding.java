/*
 * Binds the item_me_jxxw layout to typed view references. It has the same shape as the item_me
 * binding plus a verify ImageView. inflate builds the tree and calls bind, which looks up the
 * icon, red-dot and verify ImageViews and then the content TextView. It stores all four with the
 * RelativeLayout root in a holder with final fields set by the private constructor. Any absent
 * child stops bind with an exception that names the first ID in that order that was not found.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.me.R;

public final class ItemMeJxxwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvContent;

  private ItemMeJxxwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMe,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivVerify, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivMe = ivMe;
    this.ivRedDot = ivRedDot;
    this.ivVerify = ivVerify;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_jxxw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeJxxwBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_me;
      ImageView ivMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      // iv_verify is checked after iv_red_dot and before tv_content. If both iv_verify and
      // tv_content are absent, the error names iv_verify.
      id = R.id.iv_verify;
      ImageView ivVerify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root class throws a
      // ClassCastException.
      return new ItemMeJxxwBinding((RelativeLayout) rootView, ivMe, ivRedDot, ivVerify, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
