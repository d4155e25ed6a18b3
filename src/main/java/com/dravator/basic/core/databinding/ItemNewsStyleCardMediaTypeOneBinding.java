/*
 * Wraps the item_news_style_card_media_type_one layout, exposing its RelativeLayout root, a
 * FollowButton, an RCImageView, an ImageView and two TextViews, with the root also stored as
 * rlContainer. Both inflate overloads inflate the layout and route it through bind, which can also
 * be used on an already-inflated view. bind looks up five ids in order and either builds the
 * binding or throws with the name of the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemNewsStyleCardMediaTypeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  /**
   * bind casts the img_icon view to RCImageView, so a plain ImageView there would throw
   * ClassCastException.
   */
  @NonNull
  public final RCImageView imgIcon;

  @NonNull
  public final ImageView ivV;

  /**
   * Not a child lookup: this is rootView itself, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemNewsStyleCardMediaTypeOneBinding(@NonNull RelativeLayout rootView,
      @NonNull FollowButton followBtn, @NonNull RCImageView imgIcon, @NonNull ImageView ivV,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.imgIcon = imgIcon;
    this.ivV = ivV;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsStyleCardMediaTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsStyleCardMediaTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_style_card_media_type_one, parent, false);
    // attachToParent with a null parent fails here, since addView is called on parent. The
    // inflater above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsStyleCardMediaTypeOneBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits the block with id set to that lookup's id. Example: if follow_btn
    // resolves but img_icon does not, the thrown message names img_icon.
    missingId: {
      id = R.id.follow_btn;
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

      return new ItemNewsStyleCardMediaTypeOneBinding((RelativeLayout) rootView, followBtn, imgIcon,
          ivV, rlContainer, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
