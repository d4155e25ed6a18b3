/*
 * Binds the view tree of layout fragment_me_hj, whose root is a NestedScrollView, to fifteen
 * final, typed fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by resource ID in a fixed order, casts it and feeds all of them to the
 * private constructor. Every field is therefore non-null once a binding exists. A missing child
 * makes bind throw, naming the first ID that could not be found.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentMeHjBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; bind casts it to NestedScrollView, so a layout whose root is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView barrierLlCollect;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoWarning;

  @NonNull
  public final TextView llComment;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final TextView llSubscribe;

  @NonNull
  public final RecyclerView meRecycleOtherFunction;

  @NonNull
  public final ImageView systemSettings;

  @NonNull
  public final TextView tvModifyInfo;

  @NonNull
  public final TextView tvReadHistory;

  @NonNull
  public final TextView tvUsername;

  /**
   * Held as a plain View, so bind does not cast it and any view type with this ID is accepted.
   */
  @NonNull
  public final View vHeadBg;

  /**
   * Private so the only path in is bind, which guarantees every argument is non-null.
   */
  private FragmentMeHjBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView barrierLlCollect, @NonNull ConstraintLayout clHead,
      @NonNull ImageButton ivBack, @NonNull ImageView ivScan,
      @NonNull ImageView ivUserLogo, @NonNull ImageView ivUserLogoWarning,
      @NonNull TextView llComment, @NonNull LinearLayout llCommon,
      @NonNull TextView llSubscribe, @NonNull RecyclerView meRecycleOtherFunction,
      @NonNull ImageView systemSettings, @NonNull TextView tvModifyInfo,
      @NonNull TextView tvReadHistory, @NonNull TextView tvUsername,
      @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.barrierLlCollect = barrierLlCollect;
    this.clHead = clHead;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.llComment = llComment;
    this.llCommon = llCommon;
    this.llSubscribe = llSubscribe;
    this.meRecycleOtherFunction = meRecycleOtherFunction;
    this.systemSettings = systemSettings;
    this.tvModifyInfo = tvModifyInfo;
    this.tvReadHistory = tvReadHistory;
    this.tvUsername = tvUsername;
    this.vHeadBg = vHeadBg;
  }

  /**
   * Returns the same view bind received; each field view was found beneath it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root keeps no parent-generated
   * LayoutParams.
   */
  @NonNull
  public static FragmentMeHjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeHjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it supplies the root's LayoutParams while the call
    // still returns the inflated root; with attach true LayoutInflater would return the parent
    // instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_me_hj, parent, false);
    // Attaches only after inflating; a true flag requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeHjBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block past the return, leaving id set to the ID
    // that was not found; because lookups run in field order, a layout missing both cl_head and
    // v_head_bg reports cl_head.
    missingId: {
      id = R.id.barrier_ll_collect;
      // The cast follows the declared field type; a view with this ID but a different class fails
      // with ClassCastException rather than being reported as missing.
      TextView barrierLlCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barrierLlCollect == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      TextView llComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      TextView llSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.me_recycle_other_function;
      RecyclerView meRecycleOtherFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (meRecycleOtherFunction == null) {
        break missingId;
      }

      id = R.id.system_settings;
      ImageView systemSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (systemSettings == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      TextView tvModifyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_read_history;
      TextView tvReadHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadHistory == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      // No cast is needed because the field type is View itself.
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast is the last step that can
      // still fail.
      return new FragmentMeHjBinding((NestedScrollView) rootView, barrierLlCollect, clHead, ivBack,
          ivScan, ivUserLogo, ivUserLogoWarning, llComment, llCommon, llSubscribe,
          meRecycleOtherFunction, systemSettings, tvModifyInfo, tvReadHistory, tvUsername,
          vHeadBg);
    }
    // Converts the numeric ID into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
