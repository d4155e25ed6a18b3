/*
 * Wraps the inflated fragment_me_jx_ykb layout in an object that holds final, typed references to
 * its root NestedScrollView and to each view that bind requires by id. The one-argument inflate
 * calls the three-argument inflate, which inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up every required id under the root in a fixed order. It
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find. The object keeps no state beyond these references, so callers set up the views
 * themselves through the public fields.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.ActivitySignInView;
import com.dravator.carousel.CarouselView3;

/**
 * Instances come only from bind because the constructor is private, so every public field points
 * at a view that was found under the same root.
 */
public final class FragmentMeJxYkbBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind, so the layout's top-level element
   * must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CarouselView3 cvDailyTask;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final ImageView ivUserLogoInReview;

  @NonNull
  public final ImageView ivUserLogoWarning;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llLayoutCommmon;

  @NonNull
  public final LinearLayout llLayoutDailyTask;

  @NonNull
  public final LinearLayout llLayoutMore;

  @NonNull
  public final LinearLayout llLayoutReporter;

  @NonNull
  public final LinearLayout llNewBean;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView rvAqSlide;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvReporter;

  @NonNull
  public final TextView tvIntegralPrompt;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMeIntegralPrompt;

  @NonNull
  public final TextView tvMediaHome;

  @NonNull
  public final TextView tvNewBeansDetail;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUseIntegral;

  @NonNull
  public final TextView tvUserNameInReview;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVerifyGo;

  @NonNull
  public final ActivitySignInView vActivitySignIn;

  @NonNull
  public final ImageView vHeadBg;

  /**
   * The only field typed as plain View, so any view class can carry this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View vHeadBottom;

  /**
   * Takes the root plus one view per public field in declaration order; it does no checks of its
   * own and relies on bind having rejected nulls.
   */
  private FragmentMeJxYkbBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CarouselView3 cvDailyTask,
      @NonNull FrameLayout flContent, @NonNull ImageButton ivBack, @NonNull ImageView ivEdit,
      @NonNull ImageView ivUserLogo, @NonNull ImageView ivUserLogoInReview,
      @NonNull ImageView ivUserLogoWarning, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llLayoutCommmon, @NonNull LinearLayout llLayoutDailyTask,
      @NonNull LinearLayout llLayoutMore, @NonNull LinearLayout llLayoutReporter,
      @NonNull LinearLayout llNewBean, @NonNull LinearLayout llUid,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView rvAqSlide,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvCommon,
      @NonNull RecyclerView rvDailyTask, @NonNull RecyclerView rvMore,
      @NonNull RecyclerView rvReporter, @NonNull TextView tvIntegralPrompt,
      @NonNull TextView tvLevel, @NonNull TextView tvMeIntegralPrompt,
      @NonNull TextView tvMediaHome, @NonNull TextView tvNewBeansDetail,
      @NonNull TextView tvPassport, @NonNull TextView tvScoreDetail, @NonNull TextView tvSetting,
      @NonNull TextView tvUid, @NonNull TextView tvUseIntegral, @NonNull TextView tvUserNameInReview,
      @NonNull TextView tvUsername, @NonNull TextView tvVerifyGo,
      @NonNull ActivitySignInView vActivitySignIn, @NonNull ImageView vHeadBg,
      @NonNull View vHeadBottom) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvDailyTask = cvDailyTask;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivUserLogo = ivUserLogo;
    this.ivUserLogoInReview = ivUserLogoInReview;
    this.ivUserLogoWarning = ivUserLogoWarning;
    this.llIntegral = llIntegral;
    this.llLayoutCommmon = llLayoutCommmon;
    this.llLayoutDailyTask = llLayoutDailyTask;
    this.llLayoutMore = llLayoutMore;
    this.llLayoutReporter = llLayoutReporter;
    this.llNewBean = llNewBean;
    this.llUid = llUid;
    this.llUserInfoContainer = llUserInfoContainer;
    this.rvAqSlide = rvAqSlide;
    this.rvCard = rvCard;
    this.rvCommon = rvCommon;
    this.rvDailyTask = rvDailyTask;
    this.rvMore = rvMore;
    this.rvReporter = rvReporter;
    this.tvIntegralPrompt = tvIntegralPrompt;
    this.tvLevel = tvLevel;
    this.tvMeIntegralPrompt = tvMeIntegralPrompt;
    this.tvMediaHome = tvMediaHome;
    this.tvNewBeansDetail = tvNewBeansDetail;
    this.tvPassport = tvPassport;
    this.tvScoreDetail = tvScoreDetail;
    this.tvSetting = tvSetting;
    this.tvUid = tvUid;
    this.tvUseIntegral = tvUseIntegral;
    this.tvUserNameInReview = tvUserNameInReview;
    this.tvUsername = tvUsername;
    this.tvVerifyGo = tvVerifyGo;
    this.vActivitySignIn = vActivitySignIn;
    this.vHeadBg = vHeadBg;
    this.vHeadBottom = vHeadBottom;
  }

  /**
   * Returns the root passed to bind, typed as NestedScrollView so callers need no cast to use
   * scrolling methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeJxYkbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no parent layout params
    // and the root is not attached; the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeJxYkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that attaching happens through the explicit addView below, and bind receives
    // the inflated root itself either way.
    View root = inflater.inflate(R.layout.fragment_me_jx_ykb, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing id, the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree holds every id looked up below
   * and its root is a NestedScrollView.
   */
  @NonNull
  public static FragmentMeJxYkbBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // id is assigned before each lookup, so at the break it still holds the id that failed. For
    // example, if cl_container and cv_daily_task are found but fl_content is not, control leaves
    // the block with id equal to R.id.fl_content, and none of the later lookups run.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches the views beneath rootView and is generic, so its result is
      // cast to the declared local type. A view with this id but of an unrelated class fails with
      // ClassCastException instead of reaching the null check.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_daily_task;
      // The same cast rule applies to the project view types here and at v_activity_sign_in: the
      // layout element must be that class or a subclass.
      CarouselView3 cvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyTask == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_in_review;
      ImageView ivUserLogoInReview = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoInReview == null) {
        break missingId;
      }

      id = R.id.iv_user_logo_warning;
      ImageView ivUserLogoWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogoWarning == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_layout_commmon;
      LinearLayout llLayoutCommmon = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCommmon == null) {
        break missingId;
      }

      id = R.id.ll_layout_daily_task;
      LinearLayout llLayoutDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutDailyTask == null) {
        break missingId;
      }

      id = R.id.ll_layout_more;
      LinearLayout llLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMore == null) {
        break missingId;
      }

      id = R.id.ll_layout_reporter;
      LinearLayout llLayoutReporter = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutReporter == null) {
        break missingId;
      }

      id = R.id.ll_new_bean;
      LinearLayout llNewBean = ViewBindings.findChildViewById(rootView, id);
      if (llNewBean == null) {
        break missingId;
      }

      id = R.id.ll_uid;
      LinearLayout llUid = ViewBindings.findChildViewById(rootView, id);
      if (llUid == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_aq_slide;
      RecyclerView rvAqSlide = ViewBindings.findChildViewById(rootView, id);
      if (rvAqSlide == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rv_reporter;
      RecyclerView rvReporter = ViewBindings.findChildViewById(rootView, id);
      if (rvReporter == null) {
        break missingId;
      }

      id = R.id.tv_integral_prompt;
      TextView tvIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_me_integral_prompt;
      TextView tvMeIntegralPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegralPrompt == null) {
        break missingId;
      }

      id = R.id.tv_media_home;
      TextView tvMediaHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaHome == null) {
        break missingId;
      }

      id = R.id.tv_new_beans_detail;
      TextView tvNewBeansDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBeansDetail == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_use_integral;
      TextView tvUseIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUseIntegral == null) {
        break missingId;
      }

      id = R.id.tv_user_name_in_review;
      TextView tvUserNameInReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameInReview == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This entry is referenced in camel case as R.id.tvVerifyGo, unlike its neighbours, so a
      // rename in the layout must keep that exact spelling.
      id = R.id.tvVerifyGo;
      TextView tvVerifyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyGo == null) {
        break missingId;
      }

      id = R.id.v_activity_sign_in;
      ActivitySignInView vActivitySignIn = ViewBindings.findChildViewById(rootView, id);
      if (vActivitySignIn == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      ImageView vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup can fail only when the id is absent, never
      // on type.
      id = R.id.v_head_bottom;
      View vHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBottom == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast here, after all
      // lookups, so a root of another type with all ids present throws ClassCastException rather
      // than the missing-view error.
      return new FragmentMeJxYkbBinding((NestedScrollView) rootView, clContainer, cvDailyTask,
          flContent, ivBack, ivEdit, ivUserLogo, ivUserLogoInReview, ivUserLogoWarning, llIntegral,
          llLayoutCommmon, llLayoutDailyTask, llLayoutMore, llLayoutReporter, llNewBean, llUid,
          llUserInfoContainer, rvAqSlide, rvCard, rvCommon, rvDailyTask, rvMore, rvReporter,
          tvIntegralPrompt, tvLevel, tvMeIntegralPrompt, tvMediaHome, tvNewBeansDetail, tvPassport,
          tvScoreDetail, tvSetting, tvUid, tvUseIntegral, tvUserNameInReview, tvUsername,
          tvVerifyGo, vActivitySignIn, vHeadBg, vHeadBottom);
    }
    // Converts the numeric id left from the failed lookup into its full package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers handling layout errors must
    // catch that type. When several ids are absent, only the first one in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
