/*
 * Binds the activity_id_card_verify layout, rooted in a RelativeLayout, to an ImageView, an
 * IdCardLastFourView and three TextViews. inflate produces the tree and passes it to bind. bind
 * resolves the five ids in order and throws with the resource name of the first absent one;
 * otherwise it returns a holder whose getRoot gives back the RelativeLayout.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.IdCardLastFourView;

public final class ActivityIdCardVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed to the module's IdCardLastFourView, so the view with id lastFourView must be that class
   * in the layout, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final IdCardLastFourView lastFourView;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private; bind is the only caller, and it passes five views it has checked for null.
   */
  private ActivityIdCardVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull IdCardLastFourView lastFourView,
      @NonNull TextView tvInputTip, @NonNull TextView tvTip, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lastFourView = lastFourView;
    this.tvInputTip = tvInputTip;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shorthand for the three-argument inflate: the root stays detached.
   */
  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is then called on it.
   */
  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_id_card_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lastFourView;
      IdCardLastFourView lastFourView = ViewBindings.findChildViewById(rootView, id);
      if (lastFourView == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires rootView to be a RelativeLayout.
      return new ActivityIdCardVerifyBinding((RelativeLayout) rootView, ivLogo, lastFourView,
          tvInputTip, tvTip, tvVerify);
    }
    // For example, a layout lacking both tv_tip and tv_verify reports only tv_tip, the earlier of
    // the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
