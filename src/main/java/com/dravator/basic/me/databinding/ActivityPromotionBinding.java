package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the root of the activity_promotion layout and its fourteen required child views, checked
 * in declaration order.
 */
public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout contentView;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivInviteCodeText;

  @NonNull2
  public final ImageView ivQrCode;

  @NonNull2
  public final TextView tvEarnPoints;

  @NonNull2
  public final TextView tvInviteCode;

  @NonNull2
  public final TextView tvInviteCodeTip;

  @NonNull2
  public final TextView tvInviteNow;

  @NonNull2
  public final TextView tvInviteNum;

  @NonNull2
  public final TextView tvQrcodeTip;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final View vDivider;

  @NonNull2
  public final ConstraintLayout viewWhite;

  @NonNull2
  public final TextView yourInviteCode;

  /**
   * contentView and rootView are passed separately but bind sets both to the same root object.
   */
  private ActivityPromotionBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout contentView, @NonNull2 ImageView ivBack,
      @NonNull2 ImageView ivInviteCodeText, @NonNull2 ImageView ivQrCode,
      @NonNull2 TextView tvEarnPoints, @NonNull2 TextView tvInviteCode,
      @NonNull2 TextView tvInviteCodeTip, @NonNull2 TextView tvInviteNow,
      @NonNull2 TextView tvInviteNum, @NonNull2 TextView tvQrcodeTip, @NonNull2 TextView tvTitle,
      @NonNull2 View vDivider, @NonNull2 ConstraintLayout viewWhite, @NonNull2 TextView yourInviteCode) {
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
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityPromotionBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityPromotionBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the bare tree; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityPromotionBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // contentView is the root itself, not looked up by id, so it can never be reported missing.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent view, so the error names only
      // the earliest missing id even if several are gone.
      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_code_text;
      ImageView ivInviteCodeText = ViewFinder.findChildViewById(rootView, id);
      if (ivInviteCodeText == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewFinder.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_earn_points;
      TextView tvEarnPoints = ViewFinder.findChildViewById(rootView, id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_tip;
      TextView tvInviteCodeTip = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_invite_now;
      TextView tvInviteNow = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteNow == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_tip;
      TextView tvQrcodeTip = ViewFinder.findChildViewById(rootView, id);
      if (tvQrcodeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewFinder.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_white;
      // view_white must be a ConstraintLayout in the layout; a different type makes the lookup's
      // cast fail instead of reporting it missing.
      ConstraintLayout viewWhite = ViewFinder.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.your_invite_code;
      TextView yourInviteCode = ViewFinder.findChildViewById(rootView, id);
      if (yourInviteCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, contentView, ivBack,
          ivInviteCodeText, ivQrCode, tvEarnPoints, tvInviteCode, tvInviteCodeTip, tvInviteNow,
          tvInviteNum, tvQrcodeTip, tvTitle, vDivider, viewWhite, yourInviteCode);
    }
    // Reached only by a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
