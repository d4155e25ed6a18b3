package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.lihang.ShadowLayout;
import com.dravator.basic.main.R;

/**
 * Binding for item_flycard_article; the root is a ShadowLayout, and all seven children are
 * required.
 */
public final class ItemFlycardArticleBinding implements ViewBinding {
  @NonNull2
  private final ShadowLayout rootView;

  @NonNull2
  public final ImageView ivCover;

  @NonNull2
  public final ImageView ivUpSlideGuidance;

  @NonNull2
  public final LinearLayout llTxtContainer;

  @NonNull2
  public final TextView tvDesc;

  @NonNull2
  public final TextView tvDetail;

  @NonNull2
  public final TextView tvTip;

  @NonNull2
  public final TextView tvTitle;

  private ItemFlycardArticleBinding(@NonNull2 ShadowLayout rootView, @NonNull2 ImageView ivCover,
      @NonNull2 ImageView ivUpSlideGuidance, @NonNull2 LinearLayout llTxtContainer,
      @NonNull2 TextView tvDesc, @NonNull2 TextView tvDetail, @NonNull2 TextView tvTip,
      @NonNull2 TextView tvTitle) {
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
  @NonNull2
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemFlycardArticleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemFlycardArticleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attaching is done
    // only on request.
    View root = inflater.inflate(R.layout.item_flycard_article, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemFlycardArticleBinding bind(@NonNull2 View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order; the first one that is absent stops the chain, and only its id is
    // reported even if later ones are missing too.
    missingId: {
      // This id and the tv ids below are camelCase in the layout, unlike iv_up_slide_guidance and
      // ll_txt_container; renaming either form breaks this lookup.
      id = R.id.ivCover;
      ImageView ivCover = ViewFinder.find(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_up_slide_guidance;
      ImageView ivUpSlideGuidance = ViewFinder.find(rootView, id);
      if (ivUpSlideGuidance == null) {
        break missingId;
      }

      id = R.id.ll_txt_container;
      LinearLayout llTxtContainer = ViewFinder.find(rootView, id);
      if (llTxtContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewFinder.find(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewFinder.find(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewFinder.find(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other type throws ClassCastException.
      return new ItemFlycardArticleBinding((ShadowLayout) rootView, ivCover, ivUpSlideGuidance,
          llTxtContainer, tvDesc, tvDetail, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
