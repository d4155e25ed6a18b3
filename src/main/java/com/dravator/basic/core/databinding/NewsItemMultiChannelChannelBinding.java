/*
 * Gives typed access to the views of the news_item_multi_channel_channel layout, whose root is a
 * FrameLayout. inflate builds the tree and delegates to bind, which looks up cl_root, iv_img and
 * tv_title in that order and throws on the first one that is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemMultiChannelChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This view is looked up by id under the FrameLayout root. It is a separate view, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private NewsItemMultiChannelChannelBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_multi_channel_channel, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins parent, and
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup sets id first, so after a break it holds the id that was not found. For
      // example, it holds R.id.iv_img when only cl_root exists.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new NewsItemMultiChannelChannelBinding((FrameLayout) rootView, clRoot, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
