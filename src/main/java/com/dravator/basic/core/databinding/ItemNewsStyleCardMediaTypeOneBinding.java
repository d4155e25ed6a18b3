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
 * Same field set as ItemNewsStyleCardMediaBinding but bound to
 * item_news_style_card_media_type_one, so the two layouts must keep matching ids and view types.
 */
public final class ItemNewsStyleCardMediaTypeOneBinding implements ViewBinding {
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

  private ItemNewsStyleCardMediaTypeOneBinding(@NonNull2 RelativeLayout rootView,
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
  public static ItemNewsStyleCardMediaTypeOneBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemNewsStyleCardMediaTypeOneBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root.
    View root = inflater.inflate(R.layout.item_news_style_card_media_type_one, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemNewsStyleCardMediaTypeOneBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.follow_btn;
      FollowButton followBtn = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // The icon must be an RCImageView here; declaring it as a plain ImageView in the layout
      // makes this cast throw.
      RCImageView imgIcon = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // The root serves as rlContainer with no lookup, so id still holds iv_v's value until the
      // next lookup.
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

      // The root must be a RelativeLayout, and it is the same object as rlContainer.
      return new ItemNewsStyleCardMediaTypeOneBinding((RelativeLayout) rootView, followBtn, imgIcon,
          ivV, rlContainer, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message names the first of the looked-up views that is absent from this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
