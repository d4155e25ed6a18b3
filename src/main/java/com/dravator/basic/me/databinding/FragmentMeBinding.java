/*
 * Holds typed references to the views of the fragment_me layout, whose root is a NestedScrollView.
 * Callers get an instance in one of two ways: through an inflate overload, which inflates the
 * layout and hands the tree to bind, or by calling bind directly on a tree that is already
 * inflated. bind looks up each required view by resource id in a fixed order and casts it to its
 * declared type. It then passes all of them to the private constructor, which stores them in
 * public final fields. If any lookup returns null, no instance is built and a NullPointerException
 * naming the first missing resource is thrown instead.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.ActivitySignInView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which returns
   * it with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier found under id barrier_bottom. Like every field here, it is assigned once in the
   * constructor. That constructor is called only from bind, after every lookup has passed its null
   * check, so this field is never null on a constructed binding.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Declared as ImageView, so bind casts the looked-up view to that type. A view with this id
   * whose class is unrelated to ImageView makes bind throw ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final ImageView barrierIvHeaderBgFjzx;

  @NonNull
  public final TextView barrierLlCollect;

  @NonNull
  public final LinearLayout barrierLlScore;

  @NonNull
  public final RelativeLayout barrierNewRlScore;

  @NonNull
  public final Barrier barrierTop;

  /**
   * A ConstraintLayout Group. In that library a Group sets the visibility of the views it
   * references, so changing this field's visibility affects several views at once.
   */
  @NonNull
  public final Group groupCommonFunction;

  /**
   * Kept as a plain View, so bind does no cast for it and any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View groupDividerReporterEntry;

  /**
   * Only a reference is kept here: the binding itself sets no adapter and no layout manager on
   * this RecyclerView.
   */
  @NonNull
  public final RecyclerView groupMeRecycleCommon;

  @NonNull
  public final RecyclerView groupMeRecyclePush;

  @NonNull
  public final Group groupMyPush;

  @NonNull
  public final RecyclerView groupRecyclerViewReporterEntry;

  @NonNull
  public final RecyclerView groupRecyclerViewReporterFun;

  @NonNull
  public final Group groupReporterEntry;

  @NonNull
  public final Group groupReporterFun;

  @NonNull
  public final TextView groupReporterFunctionTv;

  @NonNull
  public final TextView groupTvCommonFunction;

  @NonNull
  public final TextView groupTvMyPush;

  @NonNull
  public final View groupVDivider1;

  @NonNull
  public final View groupVDivider2;

  @NonNull
  public final View groupVDivider3;

  /**
   * Typed as ImageButton, which is narrower than ImageView, so the view with id iv_back must be an
   * ImageButton or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivChangeMediaId;

  @NonNull
  public final ImageView ivIntegralBac;

  @NonNull
  public final ImageView ivModifyInfo;

  @NonNull
  public final ImageView ivMsb;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoInReview;

  @NonNull
  public final ImageView ivUserLogoWarning;

  /**
   * A plain View like the dividers, so only the presence of id line is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView llComment;

  @NonNull
  public final TextView llSubscribe;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView meRecycleOtherFunction;

  @NonNull
  public final TextView rlReadHistory;

  @NonNull
  public final ImageView systemSettings;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvMeIntegralPrompt;

  @NonNull
  public final TextView tvMeIntegralUnit;

  @NonNull
  public final TextView tvMyStraitCircle;

  @NonNull
  public final TextView tvMyVerifyState;

  @NonNull
  public final TextView tvNewBeansDetail;

  @NonNull
  public final TextView tvNewMeBeansPrompt;

  @NonNull
  public final TextView tvNewMeIntegralPrompt;

  @NonNull
  public final TextView tvNewScoreDetail;

  @NonNull
  public final TextView tvNewUseBeans;

  @NonNull
  public final TextView tvNewUseIntegral;

  @NonNull
  public final TextView tvPassCheck;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUseIntegralLevel;

  @NonNull
  public final TextView tvUserNameInReview;

  @NonNull
  public final TextView tvUsername;

  /**
   * A custom view from this module's widget package. The cast in bind requires the view under
   * v_activity_sign_in to be this class or a subclass of it.
   */
  @NonNull
  public final ActivitySignInView vActivitySignIn;

  @NonNull
  public final ImageView vHeadBg;

  /**
   * Only bind calls this constructor, so the argument order must match bind's final call position
   * by position. Many parameters share a type, such as the long run of TextViews, so a swap would
   * still compile but would store the wrong view in a field.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrierBottom,
      @NonNull ImageView barrierIvHeaderBgFjzx, @NonNull TextView barrierLlCollect,
      @NonNull LinearLayout barrierLlScore, @NonNull RelativeLayout barrierNewRlScore,
      @NonNull Barrier barrierTop, @NonNull Group groupCommonFunction,
      @NonNull View groupDividerReporterEntry, @NonNull RecyclerView groupMeRecycleCommon,
      @NonNull RecyclerView groupMeRecyclePush, @NonNull Group groupMyPush,
      @NonNull RecyclerView groupRecyclerViewReporterEntry,
      @NonNull RecyclerView groupRecyclerViewReporterFun, @NonNull Group groupReporterEntry,
      @NonNull Group groupReporterFun, @NonNull TextView groupReporterFunctionTv,
      @NonNull TextView groupTvCommonFunction, @NonNull TextView groupTvMyPush,
      @NonNull View groupVDivider1, @NonNull View groupVDivider2, @NonNull View groupVDivider3,
      @NonNull ImageButton ivBack, @NonNull ImageView ivChangeMediaId,
      @NonNull ImageView ivIntegralBac, @NonNull ImageView ivModifyInfo, @NonNull ImageView ivMsb,
      @NonNull ImageView ivScan, @NonNull ImageView ivUserLogo,
      @NonNull ImageView ivUserLogoInReview, @NonNull ImageView ivUserLogoWarning,
      @NonNull View line, @NonNull TextView llComment, @NonNull TextView llSubscribe,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView meRecycleOtherFunction,
      @NonNull TextView rlReadHistory, @NonNull ImageView systemSettings,
      @NonNull TextView tvCoinCount, @NonNull TextView tvMeIntegralPrompt,
      @NonNull TextView tvMeIntegralUnit, @NonNull TextView tvMyStraitCircle,
      @NonNull TextView tvMyVerifyState, @NonNull TextView tvNewBeansDetail,
      @NonNull TextView tvNewMeBeansPrompt, @NonNull TextView tvNewMeIntegralPrompt,
      @NonNull TextView tvNewScoreDetail, @NonNull TextView tvNewUseBeans,
      @NonNull TextView tvNewUseIntegral, @NonNull TextView tvPassCheck,
      @NonNull TextView tvScoreDetail, @NonNull TextView tvUseIntegral,
      @NonNull TextView tvUseIntegralLevel, @NonNull TextView tvUserNameInReview,
      @NonNull TextView tvUsername, @NonNull ActivitySignInView vActivitySignIn,
      @NonNull ImageView vHeadBg) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierIvHeaderBgFjzx = barrierIvHeaderBgFjzx;
    this.barrierLlCollect = barrierLlCollect;
    this.barrierLlScore = barrierLlScore;
    this.barrierNewRlScore = barrierNewRlScore;
    this.barrierTop = barrierTop;
    this.groupCommonFunction = groupCommonFunction;
    this.groupDividerReporterEntry = groupDividerReporterEntry;
    this.groupMeRecycleCommon = groupMeRecycleCommon;
    this.groupMeRecyclePush = groupMeRecyclePush;
    this.groupMyPush = groupMyPush;
    this.groupRecyclerViewReporterEntry = groupRecyclerViewReporterEntry;
    this.groupRecyclerViewReporterFun = groupRecyclerViewReporterFun;
    this.groupReporterEntry = groupReporterEntry;
    this.groupReporterFun = groupReporterFun;
    this.groupReporterFunctionTv = groupReporterFunctionTv;
    this.groupTvCommonFunction = groupTvCommonFunction;
    this.groupTvMyPush = groupTvMyPush;
    this.groupVDivider1 = groupVDivider1;
    this.groupVDivider2 = groupVDivider2;
    this.groupVDivider3 = groupVDivider3;
    this.ivBack = ivBack;
    this.ivChangeMediaId = ivChangeMediaId;
    this.ivIntegralBac = ivIntegralBac;
    this.ivModifyInfo = ivModifyInfo;
    this.ivMsb = ivMsb;
    this.ivScan = ivScan;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoInReview = ivUserLogoInReview;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.line = line;
    this.llComment = llComment;
    this.llSubscribe = llSubscribe;
    this.llUserInfoContainer = llUserInfoContainer;
    this.meRecycleOtherFunction = meRecycleOtherFunction;
    this.rlReadHistory = rlReadHistory;
    this.systemSettings = systemSettings;
    this.tvCoinCount = tvCoinCount;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvMeIntegralUnit = tvMeIntegralUnit;
    this.tvMyStraitCircle = tvMyStraitCircle;
    this.tvMyVerifyState = tvMyVerifyState;
    this.tvNewBeansDetail = tvNewBeansDetail;
    this.tvNewMeBeansPrompt = tvNewMeBeansPrompt;
    this.tvNewMeIntegralPrompt = tvNewMeIntegralPrompt;
    this.tvNewScoreDetail = tvNewScoreDetail;
    this.tvNewUseBeans = tvNewUseBeans;
    this.tvNewUseIntegral = tvNewUseIntegral;
    this.tvPassCheck = tvPassCheck;
    this.tvScoreDetail = tvScoreDetail;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUseIntegralLevel = tvUseIntegralLevel;
    this.tvUserNameInReview = tvUserNameInReview;
    this.tvUsername = tvUsername;
    this.vActivitySignIn = vActivitySignIn;
    this.vHeadBg = vHeadBg;
  }

  /**
   * Returns the same NestedScrollView that bind cast and stored. The covariant return type narrows
   * ViewBinding's View, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater creates no LayoutParams from the
   * root element's layout_ attributes, and the returned root is not attached to anything; the
   * caller adds it where it belongs.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it only to build LayoutParams for the root.
   * Attaching is done as a separate step so that the binding's root is always the inflated view
   * itself. Calling inflate with attach set to true would return the parent instead of that view.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // This branch dereferences parent, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView. When attaching and a required view is missing, bind throws while the
    // inflated root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one from inflate. The tree's root must be a
   * NestedScrollView and must contain every required id, or this method throws.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the throw
    // below. id is declared outside the block, so after the jump it still holds the id whose
    // lookup failed. Example: if barrier_bottom is found but barrier_iv_header_bg_fjzx is not, id
    // was last set to R.id.barrier_iv_header_bg_fjzx, and that name is reported.
    missingId: {
      id = R.id.barrier_bottom;
      // Each step sets id first, then looks up and casts. Casting a null reference is legal in
      // Java, so a missing view passes the cast and is caught by the null check. A present view of
      // the wrong class throws ClassCastException at the cast.
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_iv_header_bg_fjzx;
      ImageView barrierIvHeaderBgFjzx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barrierIvHeaderBgFjzx == null) {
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

      id = R.id.barrier_new_rl_score;
      RelativeLayout barrierNewRlScore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (barrierNewRlScore == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.group_common_function;
      Group groupCommonFunction = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCommonFunction == null) {
        break missingId;
      }

      id = R.id.group_dividerReporterEntry;
      // No cast here because the field is a plain View, so only presence is checked.
      View groupDividerReporterEntry = ViewBindings.findChildViewById(rootView, id);
      if (groupDividerReporterEntry == null) {
        break missingId;
      }

      id = R.id.group_me_recycle_common;
      RecyclerView groupMeRecycleCommon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupMeRecycleCommon == null) {
        break missingId;
      }

      id = R.id.group_me_recycle_push;
      RecyclerView groupMeRecyclePush = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupMeRecyclePush == null) {
        break missingId;
      }

      id = R.id.group_my_push;
      Group groupMyPush = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMyPush == null) {
        break missingId;
      }

      id = R.id.group_recyclerViewReporterEntry;
      RecyclerView groupRecyclerViewReporterEntry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerViewReporterEntry == null) {
        break missingId;
      }

      id = R.id.group_recyclerViewReporterFun;
      RecyclerView groupRecyclerViewReporterFun = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerViewReporterFun == null) {
        break missingId;
      }

      // This id is camel case with no group_ prefix, unlike its neighbours. The R.id name must
      // match the layout's android:id exactly, or this lookup returns null at runtime.
      id = R.id.groupReporterEntry;
      Group groupReporterEntry = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupReporterEntry == null) {
        break missingId;
      }

      id = R.id.groupReporterFun;
      Group groupReporterFun = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupReporterFun == null) {
        break missingId;
      }

      id = R.id.group_reporterFunctionTv;
      TextView groupReporterFunctionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupReporterFunctionTv == null) {
        break missingId;
      }

      id = R.id.group_tv_common_function;
      TextView groupTvCommonFunction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvCommonFunction == null) {
        break missingId;
      }

      id = R.id.group_tv_my_push;
      TextView groupTvMyPush = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvMyPush == null) {
        break missingId;
      }

      id = R.id.group_v_divider1;
      View groupVDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider1 == null) {
        break missingId;
      }

      id = R.id.group_v_divider2;
      View groupVDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider2 == null) {
        break missingId;
      }

      id = R.id.group_v_divider3;
      View groupVDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (groupVDivider3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The cast to ImageButton is the strictest among the image views, so a plain ImageView under
      // iv_back fails here with ClassCastException.
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_media_id;
      ImageView ivChangeMediaId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMediaId == null) {
        break missingId;
      }

      id = R.id.iv_integral_bac;
      ImageView ivIntegralBac = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralBac == null) {
        break missingId;
      }

      id = R.id.iv_modify_info;
      ImageView ivModifyInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModifyInfo == null) {
        break missingId;
      }

      id = R.id.iv_msb;
      ImageView ivMsb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsb == null) {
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

      id = R.id.iv_user_logo_in_review;
      ImageView ivUserLogoInReview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoInReview == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.ll_user_info_container;
      // Cast to LinearLayout, so changing this container's class in the layout requires changing
      // the field and parameter types too.
      LinearLayout llUserInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.me_recycle_other_function;
      RecyclerView meRecycleOtherFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (meRecycleOtherFunction == null) {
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

      id = R.id.tv_coin_count;
      TextView tvCoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_unit;
      TextView tvMeIntegralUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_strait_circle;
      TextView tvMyStraitCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyStraitCircle == null) {
        break missingId;
      }

      // Another camel-case id. As elsewhere, the field name follows the id, but the lookup depends
      // only on the R.id constant.
      id = R.id.tvMyVerifyState;
      TextView tvMyVerifyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_new_beans_detail;
      TextView tvNewBeansDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewBeansDetail == null) {
        break missingId;
      }

      id = R.id.tv_new_me_beans_prompt;
      TextView tvNewMeBeansPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewMeBeansPrompt == null) {
        break missingId;
      }

      id = R.id.tv_new_me_integral_prompt;
      TextView tvNewMeIntegralPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_new_score_detail;
      TextView tvNewScoreDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_new_use_beans;
      TextView tvNewUseBeans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewUseBeans == null) {
        break missingId;
      }

      id = R.id.tv_new_use_integral;
      TextView tvNewUseIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_pass_check;
      TextView tvPassCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassCheck == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_use_integral_level;
      TextView tvUseIntegralLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegralLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name_in_review;
      TextView tvUserNameInReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameInReview == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_activity_sign_in;
      // The cast to the custom widget class is the last typed cast before construction, and it
      // fails the same way as the others if the class differs.
      ActivitySignInView vActivitySignIn = (ActivitySignInView) ViewBindings.findChildViewById(rootView, id);
      if (vActivitySignIn == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      ImageView vHeadBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to NestedScrollView only here,
      // after the child lookups. A tree whose root has another class therefore passes every check
      // and then fails with ClassCastException, not the missing-view message.
      return new FragmentMeBinding((NestedScrollView) rootView, barrierBottom,
          barrierIvHeaderBgFjzx, barrierLlCollect, barrierLlScore, barrierNewRlScore, barrierTop,
          groupCommonFunction, groupDividerReporterEntry, groupMeRecycleCommon, groupMeRecyclePush,
          groupMyPush, groupRecyclerViewReporterEntry, groupRecyclerViewReporterFun,
          groupReporterEntry, groupReporterFun, groupReporterFunctionTv, groupTvCommonFunction,
          groupTvMyPush, groupVDivider1, groupVDivider2, groupVDivider3, ivBack, ivChangeMediaId,
          ivIntegralBac, ivModifyInfo, ivMsb, ivScan, ivUserLogo, ivUserLogoInReview,
          ivUserLogoWarning, line, llComment, llSubscribe, llUserInfoContainer,
          meRecycleOtherFunction, rlReadHistory, systemSettings, tvCoinCount, tvMeIntegralPrompt,
          tvMeIntegralUnit, tvMyStraitCircle, tvMyVerifyState, tvNewBeansDetail,
          tvNewMeBeansPrompt, tvNewMeIntegralPrompt, tvNewScoreDetail, tvNewUseBeans,
          tvNewUseIntegral, tvPassCheck, tvScoreDetail, tvUseIntegral, tvUseIntegralLevel,
          tvUserNameInReview, tvUsername, vActivitySignIn, vHeadBg);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // int id back into a string of the form package:type/entry, so the message names, for example,
    // id/tv_username rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partial binding. Views found before the failing lookup are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
