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

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the views of the fragment_me_hj layout; every field is required, so bind fails unless all
 * sixteen views are present.
 */
public final class FragmentMeHjBinding implements ViewBinding {
  @NonNullParam
  private final NestedScrollView rootView;

  /**
   * Typed by the code as a TextView despite its name, so the layout element with this ID must be a
   * TextView or the cast in bind fails.
   */
  @NonNullParam
  public final TextView barrierLlCollect;

  @NonNullParam
  public final ConstraintLayout clHead;

  @NonNullParam
  public final ImageButton ivBack;

  @NonNullParam
  public final ImageView ivScan;

  @NonNullParam
  public final ImageView ivUserLogo;

  @NonNullParam
  public final ImageView ivUserLogoWarning;

  /**
   * Declared as a TextView, not a LinearLayout, although its name begins with ll.
   */
  @NonNullParam
  public final TextView llComment;

  @NonNullParam
  public final LinearLayout llCommon;

  /**
   * Also a TextView despite the ll prefix in its name.
   */
  @NonNullParam
  public final TextView llSubscribe;

  @NonNullParam
  public final RecyclerView meRecycleOtherFunction;

  @NonNullParam
  public final ImageView systemSettings;

  @NonNullParam
  public final TextView tvModifyInfo;

  @NonNullParam
  public final TextView tvReadHistory;

  @NonNullParam
  public final TextView tvUsername;

  /**
   * Kept as a plain View, so any view type under this ID satisfies bind without a cast.
   */
  @NonNullParam
  public final View vHeadBg;

  private FragmentMeHjBinding(@NonNullParam NestedScrollView rootView,
      @NonNullParam TextView barrierLlCollect, @NonNullParam ConstraintLayout clHead,
      @NonNullParam ImageButton ivBack, @NonNullParam ImageView ivScan,
      @NonNullParam ImageView ivUserLogo, @NonNullParam ImageView ivUserLogoWarning,
      @NonNullParam TextView llComment, @NonNullParam LinearLayout llCommon,
      @NonNullParam TextView llSubscribe, @NonNullParam RecyclerView meRecycleOtherFunction,
      @NonNullParam ImageView systemSettings, @NonNullParam TextView tvModifyInfo,
      @NonNullParam TextView tvReadHistory, @NonNullParam TextView tvUsername,
      @NonNullParam View vHeadBg) {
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

  @Override
  @NonNullParam
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNullParam
  public static FragmentMeHjBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static FragmentMeHjBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the parent is used only for layout params; a true
    // attachToParent attaches afterwards.
    View root = inflater.inflate(R.layout.fragment_me_hj, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static FragmentMeHjBinding bind(@NonNullParam View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The ID is assigned before each lookup so that, after any break, it identifies the first view
    // not found.
    missingId: {
      // The lookups run in field order; when several views are missing, only the first in this
      // order is reported.
      id = R.id.barrier_ll_collect;
      TextView barrierLlCollect = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (barrierLlCollect == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      TextView llComment = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      TextView llSubscribe = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.me_recycle_other_function;
      RecyclerView meRecycleOtherFunction = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (meRecycleOtherFunction == null) {
        break missingId;
      }

      id = R.id.system_settings;
      ImageView systemSettings = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (systemSettings == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      TextView tvModifyInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvModifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_read_history;
      TextView tvReadHistory = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvReadHistory == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      // No cast here because the field is a plain View.
      View vHeadBg = ViewFinder.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentMeHjBinding((NestedScrollView) rootView, barrierLlCollect, clHead, ivBack,
          ivScan, ivUserLogo, ivUserLogoWarning, llComment, llCommon, llSubscribe,
          meRecycleOtherFunction, systemSettings, tvModifyInfo, tvReadHistory, tvUsername,
          vHeadBg);
    }
    // Reached only through a break above; reports the missing view's resource name, not its
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
