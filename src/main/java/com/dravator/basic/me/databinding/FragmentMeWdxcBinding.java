/*
 * Applies the same pattern to the fragment_me_wdxc layout. inflate builds the view tree,
 * optionally attaches it, and passes the root to bind. bind resolves each required id under that
 * root in order and either returns a binding holding final references to those views or throws a
 * NullPointerException naming the first id not found. The root must be a NestedScrollView, and the
 * binding holds no state beyond its references.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.me.R;

/**
 * Because the constructor is private, bind is the only way to get an instance, so no public field
 * is ever null.
 */
public final class FragmentMeWdxcBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final LinearLayout llLayoutCard;

  @NonNull
  public final LinearLayout llLayoutMore;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHotCall;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvMyVerifyGo;

  @NonNull
  public final TextView tvMyVerifyState;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ImageView vHeadBg;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vHeadBottom;

  private FragmentMeWdxcBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivUserLogo,
      @NonNull LinearLayout llLayoutCard, @NonNull LinearLayout llLayoutMore,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvMore, @NonNull TextView tvApply,
      @NonNull TextView tvHotCall, @NonNull TextView tvModify, @NonNull TextView tvMyVerifyGo,
      @NonNull TextView tvMyVerifyState, @NonNull TextView tvSetting, @NonNull TextView tvUsername,
      @NonNull ImageView vHeadBg, @NonNull View vHeadBottom) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.llLayoutCard = llLayoutCard;
    this.llLayoutMore = llLayoutMore;
    this.llUserInfoContainer = llUserInfoContainer;
    this.rvCard = rvCard;
    this.rvCommon = rvCommon;
    this.rvMore = rvMore;
    this.tvApply = tvApply;
    this.tvHotCall = tvHotCall;
    this.tvModify = tvModify;
    this.tvMyVerifyGo = tvMyVerifyGo;
    this.tvMyVerifyState = tvMyVerifyState;
    this.tvSetting = tvSetting;
    this.tvUsername = tvUsername;
    this.vHeadBg = vHeadBg;
    this.vHeadBottom = vHeadBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeWdxcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeWdxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below, so bind receives
    // the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_me_wdxc, parent, false);
    // Passing true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failed bind leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeWdxcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is written before each lookup and survives the break, so it names the failing view. For
    // example, if iv_user_logo and ll_layout_card resolve but ll_layout_more does not, id is
    // R.id.ll_layout_more and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_user_logo;
      // The generic lookup casts its result to the local type, so a view with this id but of an
      // unrelated class throws ClassCastException before the null check.
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_layout_card;
      LinearLayout llLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCard == null) {
        break missingId;
      }

      id = R.id.ll_layout_more;
      LinearLayout llLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMore == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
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

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_hot_call;
      TextView tvHotCall = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCall == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // This id and the next one use camel-case entry names in R.id, so a layout rename must keep
      // that spelling.
      id = R.id.tvMyVerifyGo;
      TextView tvMyVerifyGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyGo == null) {
        break missingId;
      }

      id = R.id.tvMyVerifyState;
      TextView tvMyVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      ImageView vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      id = R.id.v_head_bottom;
      View vHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBottom == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new FragmentMeWdxcBinding((NestedScrollView) rootView, ivUserLogo, llLayoutCard,
          llLayoutMore, llUserInfoContainer, rvCard, rvCommon, rvMore, tvApply, tvHotCall, tvModify,
          tvMyVerifyGo, tvMyVerifyState, tvSetting, tvUsername, vHeadBg, vHeadBottom);
    }
    // Resolves the numeric id to its full resource name for a readable message. When several ids
    // are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
