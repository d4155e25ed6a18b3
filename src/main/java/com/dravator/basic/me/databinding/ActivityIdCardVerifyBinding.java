package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.IdCardLastFourView;

/**
 * Holds the views of R.layout.activity_id_card_verify with a RelativeLayout root. The private
 * constructor is reached only from bind after every view was found, so no field is null.
 */
public final class ActivityIdCardVerifyBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivLogo;

  @NonNull2
  public final IdCardLastFourView lastFourView;

  @NonNull2
  public final TextView tvInputTip;

  @NonNull2
  public final TextView tvTip;

  @NonNull2
  public final TextView tvVerify;

  private ActivityIdCardVerifyBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivLogo, @NonNull2 IdCardLastFourView lastFourView,
      @NonNull2 TextView tvInputTip, @NonNull2 TextView tvTip, @NonNull2 TextView tvVerify) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lastFourView = lastFourView;
    this.tvInputTip = tvInputTip;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityIdCardVerifyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityIdCardVerifyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens solely through the addView below.
    View root = inflater.inflate(R.layout.activity_id_card_verify, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityIdCardVerifyBinding bind(@NonNull2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.findChildView(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lastFourView;
      // Assigned to IdCardLastFourView, so the view under lastFourView has to be that widget or a
      // subclass.
      IdCardLastFourView lastFourView = ViewFinder.findChildView(rootView, id);
      if (lastFourView == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewFinder.findChildView(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewFinder.findChildView(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewFinder.findChildView(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ActivityIdCardVerifyBinding((RelativeLayout) rootView, ivLogo, lastFourView,
          tvInputTip, tvTip, tvVerify);
    }
    // Names the first id not found, in lookup order iv_logo, lastFourView, tv_input_tip, tv_tip,
    // tv_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
