package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

/**
 * Holds the views of activity_beans_detail; commonToolbar is a nested binding for an included
 * layout, not a plain view.
 */
public final class ActivityBeansDetailBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView background;

  @NonNull2
  public final CardView balanceBackground;

  @NonNull2
  public final ToolbarCommonBinding commonToolbar;

  @NonNull2
  public final CardView detailBackground;

  @NonNull2
  public final FrameLayout fragmentContainer;

  @NonNull2
  public final ImageView ivArrowTime;

  @NonNull2
  public final ImageView ivArrowType;

  @NonNull2
  public final LinearLayout llTime;

  @NonNull2
  public final LinearLayout llType;

  @NonNull2
  public final TextView tvAccountDetail;

  @NonNull2
  public final TextView tvBalance;

  @NonNull2
  public final TextView tvBeansPrompt;

  @NonNull2
  public final TextView tvMonth;

  @NonNull2
  public final TextView tvType;

  @NonNull2
  public final TextView tvYour;

  private ActivityBeansDetailBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ImageView background, @NonNull2 CardView balanceBackground,
      @NonNull2 ToolbarCommonBinding commonToolbar, @NonNull2 CardView detailBackground,
      @NonNull2 FrameLayout fragmentContainer, @NonNull2 ImageView ivArrowTime,
      @NonNull2 ImageView ivArrowType, @NonNull2 LinearLayout llTime, @NonNull2 LinearLayout llType,
      @NonNull2 TextView tvAccountDetail, @NonNull2 TextView tvBalance,
      @NonNull2 TextView tvBeansPrompt, @NonNull2 TextView tvMonth, @NonNull2 TextView tvType,
      @NonNull2 TextView tvYour) {
    this.rootView = rootView;
    this.background = background;
    this.balanceBackground = balanceBackground;
    this.commonToolbar = commonToolbar;
    this.detailBackground = detailBackground;
    this.fragmentContainer = fragmentContainer;
    this.ivArrowTime = ivArrowTime;
    this.ivArrowType = ivArrowType;
    this.llTime = llTime;
    this.llType = llType;
    this.tvAccountDetail = tvAccountDetail;
    this.tvBalance = tvBalance;
    this.tvBeansPrompt = tvBeansPrompt;
    this.tvMonth = tvMonth;
    this.tvType = tvType;
    this.tvYour = tvYour;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityBeansDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityBeansDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_beans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityBeansDetailBinding bind(@NonNull2 View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so the thrown message names the first missing id in this order.
    missingId: {
      id = R.id.background;
      ImageView background = ViewFinder.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balance_background;
      CardView balanceBackground = ViewFinder.findChildViewById(rootView, id);
      if (balanceBackground == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewFinder.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The included toolbar's own views are checked here, and its own bind throws if one of them
      // is missing.
      ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

      id = R.id.detail_background;
      CardView detailBackground = ViewFinder.findChildViewById(rootView, id);
      if (detailBackground == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewFinder.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_time;
      ImageView ivArrowTime = ViewFinder.findChildViewById(rootView, id);
      if (ivArrowTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = ViewFinder.findChildViewById(rootView, id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewFinder.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewFinder.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      TextView tvAccountDetail = ViewFinder.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewFinder.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_beans_prompt;
      TextView tvBeansPrompt = ViewFinder.findChildViewById(rootView, id);
      if (tvBeansPrompt == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewFinder.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewFinder.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_your;
      TextView tvYour = ViewFinder.findChildViewById(rootView, id);
      if (tvYour == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout.
      return new ActivityBeansDetailBinding((ConstraintLayout) rootView, background,
          balanceBackground, binding_commonToolbar, detailBackground, fragmentContainer,
          ivArrowTime, ivArrowType, llTime, llType, tvAccountDetail, tvBalance, tvBeansPrompt,
          tvMonth, tvType, tvYour);
    }
    // Turns the failing id into its resource name for the message, for example a missing
    // tv_balance is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
