/*
 * Binds the item_flycard_article layout, whose ShadowLayout root holds the ivCover and
 * ivUpSlideGuidance image views, the llTxtContainer LinearLayout and four text views. bind checks
 * the seven ids one after another in field order and leaves the labeled block at the first one not
 * found, so only the earliest missing id is named in the error. All seven views must be present
 * for an instance to exist, and the root must cast to ShadowLayout.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;
import com.dravator.basic.main.R;

public final class ItemFlycardArticleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUpSlideGuidance;

  @NonNull
  public final LinearLayout llTxtContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, with every argument already checked to be non-null.
   */
  private ItemFlycardArticleBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivUpSlideGuidance, @NonNull LinearLayout llTxtContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivUpSlideGuidance = ivUpSlideGuidance;
    this.llTxtContainer = llTxtContainer;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlycardArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlycardArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; parent, when given, only supplies layout params until addView
    // below.
    View root = inflater.inflate(R.layout.item_flycard_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlycardArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The ids mix camelCase (ivCover, tvDesc) and snake_case (iv_up_slide_guidance,
      // ll_txt_container), so renaming one in the layout means changing the matching R.id
      // reference here.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_up_slide_guidance;
      ImageView ivUpSlideGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivUpSlideGuidance == null) {
        break missingId;
      }

      id = R.id.ll_txt_container;
      // Unlike the other lookups, this one expects a LinearLayout; a view of another type under
      // that id fails on assignment with ClassCastException.
      LinearLayout llTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTxtContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last check: reaching the constructor below means all seven views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFlycardArticleBinding((ShadowLayout) rootView, ivCover, ivUpSlideGuidance,
          llTxtContainer, tvDesc, tvDetail, tvTip, tvTitle);
    }
    // For example, if tvDesc and tvTitle are both missing, this names tvDesc, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
