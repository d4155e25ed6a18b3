/*
 * Holds direct references to the views of activity_beans_detail, a ConstraintLayout screen with
 * two CardViews, two LinearLayout rows each paired with an arrow ImageView, several TextViews, a
 * FrameLayout and an included toolbar. bind finds fifteen children by ID in a fixed order,
 * wrapping the toolbar view in its own ToolbarCommonBinding, and builds the instance only once
 * every lookup succeeds. inflate is the usual entry point: it builds the tree from the layout,
 * optionally adds it to a parent, then calls bind. The first missing view stops the process with a
 * NullPointerException naming that view.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

public final class ActivityBeansDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView balanceBackground;

  /**
   * Unlike the other fields this is a nested binding object rather than a View; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding commonToolbar;

  @NonNull
  public final CardView detailBackground;

  /**
   * The binding only keeps this container's reference; whatever is placed inside it is up to the
   * caller.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivArrowTime;

  @NonNull
  public final ImageView ivArrowType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBeansPrompt;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYour;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have returned non-null
   * views.
   */
  private ActivityBeansDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull CardView balanceBackground,
      @NonNull ToolbarCommonBinding commonToolbar, @NonNull CardView detailBackground,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivArrowTime,
      @NonNull ImageView ivArrowType, @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
      @NonNull TextView tvAccountDetail, @NonNull TextView tvBalance,
      @NonNull TextView tvBeansPrompt, @NonNull TextView tvMonth, @NonNull TextView tvType,
      @NonNull TextView tvYour) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens below, and a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_beans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeansDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the ID just tried, so the code after the block reports exactly the
    // first view that was not found, e.g. R.id.tv_month if everything before it in this sequence
    // exists.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balance_background;
      CardView balanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (balanceBackground == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because the included layout is typed through its own binding; a
      // null here breaks out before bind is called, so ToolbarCommonBinding never receives null.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Binding happens before the remaining lookups, so if a later view such as detail_background
      // is missing, this toolbar binding has already been built and is simply dropped when the
      // exception is thrown.
      ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

      id = R.id.detail_background;
      CardView detailBackground = ViewBindings.findChildViewById(rootView, id);
      if (detailBackground == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_time;
      ImageView ivArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_beans_prompt;
      TextView tvBeansPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansPrompt == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_your;
      TextView tvYour = ViewBindings.findChildViewById(rootView, id);
      if (tvYour == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBeansDetailBinding((ConstraintLayout) rootView, background,
          balanceBackground, binding_commonToolbar, detailBackground, fragmentContainer,
          ivArrowTime, ivArrowType, llTime, llType, tvAccountDetail, tvBalance, tvBeansPrompt,
          tvMonth, tvType, tvYour);
    }
    // Converts the numeric id left by the failed lookup into its "package:id/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
