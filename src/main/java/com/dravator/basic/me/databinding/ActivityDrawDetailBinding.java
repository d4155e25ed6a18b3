/*
 * Gives callers typed, direct references to the views of the activity_draw_detail layout, so they
 * need no lookups of their own. Either inflate overload builds the view tree and hands it to bind.
 * bind finds twelve required children by id and stops at the first one absent; otherwise it stores
 * them with the root in one immutable instance. The root must be a LinearLayout because bind casts
 * it, and getRoot returns that same root.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityDrawDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout; it is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSubmit;

  /**
   * Declared as ClearableEditText, so the layout's et_count element must be that class or a
   * subclass; otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearableEditText etCount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDrawAccount;

  @NonNull
  public final TextView tvDrawAll;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawError;

  @NonNull
  public final TextView tvDrawRadio;

  @NonNull
  public final TextView tvDrawTarget;

  @NonNull
  public final TextView tvDrawTx;

  @NonNull
  public final TextView tvMoneySample;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind after each argument has already been checked
   * against null.
   */
  private ActivityDrawDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSubmit, @NonNull ClearableEditText etCount,
      @NonNull ImageView ivIcon, @NonNull TextView tvDrawAccount,
      @NonNull TextView tvDrawAll, @NonNull TextView tvDrawCount,
      @NonNull TextView tvDrawError, @NonNull TextView tvDrawRadio,
      @NonNull TextView tvDrawTarget, @NonNull TextView tvDrawTx,
      @NonNull TextView tvMoneySample, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardSubmit = cardSubmit;
    this.etCount = etCount;
    this.ivIcon = ivIcon;
    this.tvDrawAccount = tvDrawAccount;
    this.tvDrawAll = tvDrawAll;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawError = tvDrawError;
    this.tvDrawRadio = tvDrawRadio;
    this.tvDrawTarget = tvDrawTarget;
    this.tvDrawTx = tvDrawTx;
    this.tvMoneySample = tvMoneySample;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself, not the parent that
    // attaching would return. The parent still shapes the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_draw_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order written, so when several views are absent only the first one
    // reached is reported and the rest are never searched.
    missingId: {
      id = R.id.card_submit;
      // findChildViewById returns null instead of throwing when no descendant of the root carries
      // the id.
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.et_count;
      ClearableEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_draw_account;
      TextView tvDrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAccount == null) {
        break missingId;
      }

      id = R.id.tv_draw_all;
      TextView tvDrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAll == null) {
        break missingId;
      }

      id = R.id.tv_draw_count;
      TextView tvDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tv_draw_error;
      TextView tvDrawError = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawError == null) {
        break missingId;
      }

      id = R.id.tv_draw_radio;
      TextView tvDrawRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRadio == null) {
        break missingId;
      }

      id = R.id.tv_draw_target;
      TextView tvDrawTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTarget == null) {
        break missingId;
      }

      id = R.id.tv_draw_tx;
      TextView tvDrawTx = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTx == null) {
        break missingId;
      }

      id = R.id.tv_money_sample;
      TextView tvMoneySample = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySample == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityDrawDetailBinding((LinearLayout) rootView, cardSubmit, etCount, ivIcon,
          tvDrawAccount, tvDrawAll, tvDrawCount, tvDrawError, tvDrawRadio, tvDrawTarget, tvDrawTx,
          tvMoneySample, vLine);
    }
    // Converts the numeric id to its resource name, so an absent tv_draw_error yields a message
    // ending in id/tv_draw_error rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
