/*
 * Binds the item_hdzq_style layout to typed fields: a ConstraintLayout root with three image
 * views, a plain View named line and a RecyclerView. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up all five children and fails on the first one that is
 * absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHdzqStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RCImageView ivRecommend;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rlHdzq;

  private ItemHdzqStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull RCImageView ivRecommend, @NonNull ImageView ivTitle, @NonNull View line,
      @NonNull RecyclerView rlHdzq) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRecommend = ivRecommend;
    this.ivTitle = ivTitle;
    this.line = line;
    this.rlHdzq = rlHdzq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdzqStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdzqStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params, while bind still receives the item root itself.
    View root = inflater.inflate(R.layout.item_hdzq_style, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdzqStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: iv_bg, iv_recommend, iv_title, line, rl_hdzq. If both iv_title
    // and rl_hdzq are absent, the exception names iv_title, because the break skips the later
    // checks.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      // The view with this ID must be an RCImageView, or the assignment throws ClassCastException.
      RCImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_hdzq;
      RecyclerView rlHdzq = ViewBindings.findChildViewById(rootView, id);
      if (rlHdzq == null) {
        break missingId;
      }

      return new ItemHdzqStyleBinding((ConstraintLayout) rootView, ivBg, ivRecommend, ivTitle, line,
          rlHdzq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
