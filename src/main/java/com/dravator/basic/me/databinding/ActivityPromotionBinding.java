/*
 * Binds the activity_promotion layout. The ConstraintLayout root is kept along with thirteen views
 * found under it by id: three ImageViews, eight TextViews, a plain View divider and an inner
 * ConstraintLayout. inflate builds the root and passes it to bind, which checks each id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * The fields are final and are only set through the private constructor, so a binding that exists
 * has every view non-null.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself rather than a child: bind casts rootView for it, so contentView and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteCodeText;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvEarnPoints;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeTip;

  @NonNull
  public final TextView tvInviteNow;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvQrcodeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ConstraintLayout viewWhite;

  @NonNull
  public final TextView yourInviteCode;

  /**
   * The constructor is private, so instances come only from bind, which supplies every view only
   * after all of its lookups succeed.
   */
  private ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteCodeText, @NonNull ImageView ivQrCode,
      @NonNull TextView tvEarnPoints, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteCodeTip, @NonNull TextView tvInviteNow,
      @NonNull TextView tvInviteNum, @NonNull TextView tvQrcodeTip, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull ConstraintLayout viewWhite, @NonNull TextView yourInviteCode) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.ivInviteCodeText = ivInviteCodeText;
    this.ivQrCode = ivQrCode;
    this.tvEarnPoints = tvEarnPoints;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeTip = tvInviteCodeTip;
    this.tvInviteNow = tvInviteNow;
    this.tvInviteNum = tvInviteNum;
    this.tvQrcodeTip = tvQrcodeTip;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.viewWhite = viewWhite;
    this.yourInviteCode = yourInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The root is taken as contentView without any lookup, so no id check guards it. A root of
      // another type fails here with ClassCastException before any child is searched.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null. If both iv_back and tv_title are
      // absent, the error names only iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_code_text;
      ImageView ivInviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCodeText == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_earn_points;
      TextView tvEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_tip;
      TextView tvInviteCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_invite_now;
      TextView tvInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNow == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_tip;
      TextView tvQrcodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_white;
      // The lookup result is assigned to ConstraintLayout. If view_white exists but has another
      // class, this line throws ClassCastException instead of the missing-id error.
      ConstraintLayout viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.your_invite_code;
      TextView yourInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (yourInviteCode == null) {
        break missingId;
      }

      return new ActivityPromotionBinding((ConstraintLayout) rootView, contentView, ivBack,
          ivInviteCodeText, ivQrCode, tvEarnPoints, tvInviteCode, tvInviteCodeTip, tvInviteNow,
          tvInviteNum, tvQrcodeTip, tvTitle, vDivider, viewWhite, yourInviteCode);
    }
    // id still holds the last id tried, which is the one that returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
