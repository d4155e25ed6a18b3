/*
 * Binds the gift_animation_item_live layout, rooted in a LinearLayout, to typed fields for two
 * images, a name row, a background RelativeLayout and four TextViews. inflate delegates to bind,
 * which resolves eight children by id in a fixed order and builds the binding only when all are
 * found. The root itself is exposed as prlGiftAnimationItem. A missing child stops the remaining
 * lookups at once and raises a NullPointerException naming it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class GiftAnimationItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * The root LinearLayout itself, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout prlGiftAnimationItem;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftGroupNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  private GiftAnimationItemLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftImg, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout prlGiftAnimationItem,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvGiftGroupNum, @NonNull TextView tvGiftName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.ivUserHead = ivUserHead;
    this.llUserName = llUserName;
    this.prlGiftAnimationItem = prlGiftAnimationItem;
    this.rlBg = rlBg;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftGroupNum = tvGiftGroupNum;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAnimationItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_animation_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup so the failure path can report it. The order is iv_gift_img,
      // iv_user_head, ll_user_name, rl_bg, then the four text views, so when several views are
      // missing the earliest in this order is named.
      id = R.id.iv_gift_img;
      ImageView ivGiftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot trigger the missing-view path. The cast
      // still throws ClassCastException if the root is not a LinearLayout, but only after the
      // first three lookups succeed.
      LinearLayout prlGiftAnimationItem = (LinearLayout) rootView;

      // This and the later lookups run only after the root cast above has succeeded.
      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_group_num;
      TextView tvGiftGroupNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new GiftAnimationItemLiveBinding((LinearLayout) rootView, ivGiftImg, ivUserHead,
          llUserName, prlGiftAnimationItem, rlBg, tvGiftAmount, tvGiftGroupNum, tvGiftName,
          tvUserName);
    }
    // For example, if the six lookups before tv_gift_group_num succeed and that one fails, id
    // holds R.id.tv_gift_group_num and the message ends with its package:id/tv_gift_group_num
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
