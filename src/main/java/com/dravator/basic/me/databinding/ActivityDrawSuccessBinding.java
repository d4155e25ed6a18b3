/*
 * Binds the activity_draw_success layout into one immutable holder whose root is a
 * ConstraintLayout. The inflate overloads build the tree, and bind collects eleven required
 * children from it. Ten are stored as plain views. The one under id toolbar is wrapped in a
 * ToolbarCommonBinding, so its own children are reached through that nested object. Lookups run in
 * a fixed order, and the first absent id ends binding with a NullPointerException that names it.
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

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

public final class ActivityDrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.toolbar in this
   * layout.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayCash;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTxCount;

  @NonNull
  public final View vLine;

  private ActivityDrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull ToolbarCommonBinding toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvPayAccount, @NonNull TextView tvPayCash,
      @NonNull TextView tvPayCount, @NonNull TextView tvPayType,
      @NonNull TextView tvTxCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPayAccount = tvPayAccount;
    this.tvPayCash = tvPayCash;
    this.tvPayCount = tvPayCount;
    this.tvPayType = tvPayType;
    this.tvTxCount = tvTxCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root and not the parent. Passing parent still
    // lets the root's layout params be built for it, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_draw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The reported id is the first one whose lookup returns null. For example, an absent tv_2
    // leaves id at R.id.tv_2 after iv_success, toolbar and tv_1 were found.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later view such as
      // tv_pay_cash is absent, this object is dropped when the exception is thrown.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_cash;
      TextView tvPayCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCash == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_tx_count;
      TextView tvTxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityDrawSuccessBinding((ConstraintLayout) rootView, ivSuccess,
          binding_toolbar, tv1, tv2, tv3, tvPayAccount, tvPayCash, tvPayCount, tvPayType, tvTxCount,
          vLine);
    }
    // Turns the id into its resource name, so a missing tv_tx_count is reported by a name ending
    // in id/tv_tx_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
