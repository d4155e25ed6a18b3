/*
 * Binds the fragment_me2 layout to typed references: inflate builds the view tree from that
 * layout, and bind walks it once, resolving each of twenty-five child views by resource ID into a
 * final field. Lookups search beneath the given root, so a view's depth in the hierarchy does not
 * matter, only that its ID exists there with a type matching the cast. The constructor is private,
 * so instances come only from inflate or bind, and the object holds no state beyond these
 * references.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Use the {@link FragmentMe2Binding#inflate} method to create an instance of
 * this class.
 */
public final class FragmentMe2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout helper view; it is required here like the others, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final TextView barrierLlCollect;

  @NonNull
  public final LinearLayout barrierLlScore;

  @NonNull
  public final ConstraintLayout clTranslatorCenter;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivChangeMediaId;

  @NonNull
  public final TextView ivDesc;

  @NonNull
  public final ImageView ivModifyInfo;

  @NonNull
  public final ImageView ivTranslator;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoWarning;

  @NonNull
  public final LinearLayout llBaseFunction;

  @NonNull
  public final TextView llComment;

  @NonNull
  public final TextView llSubscribe;

  /**
   * Only the view is captured; neither this RecyclerView nor recyclerTranslator gets an adapter or
   * layout manager from this class, so callers must set both.
   */
  @NonNull
  public final RecyclerView meRecycleOtherFunction;

  @NonNull
  public final RecyclerView recyclerTranslator;

  @NonNull
  public final TextView rlReadHistory;

  @NonNull
  public final ImageView systemSettings;

  @NonNull
  public final TextView tvMeIntegralPrompt;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvTranslatorCenter;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUsername;

  /**
   * The only field typed as plain View, because its lookup below applies no cast and so accepts
   * any view class.
   */
  @NonNull
  public final View vHeadBg;

  /**
   * Receives views already checked as non-null by bind; it performs no checks of its own.
   */
  private FragmentMe2Binding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierBottom,
      @NonNull TextView barrierLlCollect, @NonNull LinearLayout barrierLlScore,
      @NonNull ConstraintLayout clTranslatorCenter, @NonNull ImageButton ivBack,
      @NonNull ImageView ivChangeMediaId, @NonNull TextView ivDesc, @NonNull ImageView ivModifyInfo,
      @NonNull ImageView ivTranslator, @NonNull ImageView ivUserLogo,
      @NonNull ImageView ivUserLogoWarning, @NonNull LinearLayout llBaseFunction,
      @NonNull TextView llComment, @NonNull TextView llSubscribe,
      @NonNull RecyclerView meRecycleOtherFunction, @NonNull RecyclerView recyclerTranslator,
      @NonNull TextView rlReadHistory, @NonNull ImageView systemSettings,
      @NonNull TextView tvMeIntegralPrompt, @NonNull TextView tvScore,
      @NonNull TextView tvScoreDetail, @NonNull TextView tvTranslatorCenter,
      @NonNull TextView tvUseIntegral, @NonNull TextView tvUsername, @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierLlCollect = barrierLlCollect;
    this.barrierLlScore = barrierLlScore;
    this.clTranslatorCenter = clTranslatorCenter;
    this.ivBack = ivBack;
    this.ivChangeMediaId = ivChangeMediaId;
    this.ivDesc = ivDesc;
    this.ivModifyInfo = ivModifyInfo;
    this.ivTranslator = ivTranslator;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.llBaseFunction = llBaseFunction;
    this.llComment = llComment;
    this.llSubscribe = llSubscribe;
    this.meRecycleOtherFunction = meRecycleOtherFunction;
    this.recyclerTranslator = recyclerTranslator;
    this.rlReadHistory = rlReadHistory;
    this.systemSettings = systemSettings;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvScore = tvScore;
    this.tvScoreDetail = tvScoreDetail;
    this.tvTranslatorCenter = tvTranslatorCenter;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUsername = tvUsername;
    this.vHeadBg = vHeadBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied until the view is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout root itself, which bind requires; with true
    // it would return the parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_me2, parent, false);
    // Attaching is done by hand after inflation, and it needs a non-null parent because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMe2Binding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so that after a break it names the
    // failing view.
    int id;
    // Any null lookup breaks out of this block and skips the return, reaching the throw below.
    // Only the first missing ID in this order is reported: if both iv_back and tv_score are
    // absent, the message names iv_back, and tv_score is never checked.
    missingId: {
      id = R.id.barrier_bottom;
      // A view found under this ID but of another class throws ClassCastException here rather than
      // the missing-view exception.
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_ll_collect;
      TextView barrierLlCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barrierLlCollect == null) {
        break missingId;
      }

      id = R.id.barrier_ll_score;
      LinearLayout barrierLlScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (barrierLlScore == null) {
        break missingId;
      }

      id = R.id.cl_translator_center;
      ConstraintLayout clTranslatorCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTranslatorCenter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_media_id;
      ImageView ivChangeMediaId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMediaId == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      TextView ivDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_modify_info;
      ImageView ivModifyInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModifyInfo == null) {
        break missingId;
      }

      id = R.id.iv_translator;
      ImageView ivTranslator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTranslator == null) {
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

      id = R.id.ll_base_function;
      LinearLayout llBaseFunction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBaseFunction == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      TextView llComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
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

      id = R.id.recycler_translator;
      RecyclerView recyclerTranslator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTranslator == null) {
        break missingId;
      }

      id = R.id.rl_read_history;
      TextView rlReadHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlReadHistory == null) {
        break missingId;
      }

      id = R.id.system_settings;
      ImageView systemSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (systemSettings == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_translator_center;
      TextView tvTranslatorCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatorCenter == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      // No cast is applied, so any view class with this ID satisfies the binding.
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast assumes the layout's root is
      // a NestedScrollView and throws ClassCastException for any other root.
      return new FragmentMe2Binding((NestedScrollView) rootView, barrierBottom, barrierLlCollect,
          barrierLlScore, clTranslatorCenter, ivBack, ivChangeMediaId, ivDesc, ivModifyInfo,
          ivTranslator, ivUserLogo, ivUserLogoWarning, llBaseFunction, llComment, llSubscribe,
          meRecycleOtherFunction, recyclerTranslator, rlReadHistory, systemSettings,
          tvMeIntegralPrompt, tvScore, tvScoreDetail, tvTranslatorCenter, tvUseIntegral, tvUsername,
          vHeadBg);
    }
    // getResourceName turns the stored integer into the full resource name, so the message
    // identifies which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
