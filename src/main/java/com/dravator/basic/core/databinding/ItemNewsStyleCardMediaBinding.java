/*
 * Wraps the item_news_style_card_media layout, exposing its RelativeLayout root, a FollowButton,
 * an RCImageView, an ImageView and two TextViews, with the root also stored as rlContainer.
 * inflate inflates the layout without attaching, adds it to parent if asked, then calls bind. bind
 * resolves five ids in order, casts the root for rlContainer, and throws naming the first missing
 * id.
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

public final class ItemNewsStyleCardMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view with id follow_btn to FollowButton, so the layout must use that class.
   */
  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final RCImageView imgIcon;

  @NonNull
  public final ImageView ivV;

  /**
   * Same object as rootView, filled by a cast of the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemNewsStyleCardMediaBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNewsStyleCardMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsStyleCardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_style_card_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsStyleCardMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is follow_btn, img_icon, iv_v, tv_desc, tv_name. Example: a layout lacking both
    // iv_v and tv_desc reports iv_v, because the block exits at the first null.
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

      // This cannot be missing; it fails only with ClassCastException if the root is not a
      // RelativeLayout.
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

      return new ItemNewsStyleCardMediaBinding((RelativeLayout) rootView, followBtn, imgIcon, ivV,
          rlContainer, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
