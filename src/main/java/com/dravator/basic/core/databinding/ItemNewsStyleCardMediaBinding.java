package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of item_news_style_card_media; rlContainer is the root RelativeLayout rather
 * than a child.
 */
public final class ItemNewsStyleCardMediaBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final FollowButton followBtn;

  @NonNull2
  public final RCImageView imgIcon;

  @NonNull2
  public final ImageView ivV;

  @NonNull2
  public final RelativeLayout rlContainer;

  @NonNull2
  public final TextView tvDesc;

  @NonNull2
  public final TextView tvName;

  private ItemNewsStyleCardMediaBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FollowButton followBtn, @NonNull2 RCImageView imgIcon, @NonNull2 ImageView ivV,
      @NonNull2 RelativeLayout rlContainer, @NonNull2 TextView tvDesc, @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.imgIcon = imgIcon;
    this.ivV = ivV;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemNewsStyleCardMediaBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemNewsStyleCardMediaBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so LayoutInflater returns the item root, not the parent.
    View root = inflater.inflate(R.layout.item_news_style_card_media, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemNewsStyleCardMediaBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.follow_btn;
      // The cast requires follow_btn to be a FollowButton in the layout file.
      FollowButton followBtn = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RCImageView imgIcon = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // The root stands in for rlContainer without a lookup, so it can never be missing.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Root and rlContainer refer to the same RelativeLayout.
      return new ItemNewsStyleCardMediaBinding((RelativeLayout) rootView, followBtn, imgIcon, ivV,
          rlContainer, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported id is one of the five looked-up views, never rlContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
