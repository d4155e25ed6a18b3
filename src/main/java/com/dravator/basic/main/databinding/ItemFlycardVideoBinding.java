package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.lihang.ShadowLayout;
import com.dravator.basic.core.widget.media.SwitchVideo;
import com.dravator.basic.main.R;

/**
 * Holds the views of the item_flycard_video layout, resolved once by bind so callers reach each
 * child through a final field instead of repeated lookups.
 */
public final class ItemFlycardVideoBinding implements ViewBinding {
  @NonNullParam
  private final ShadowLayout rootView;

  @NonNullParam
  public final ImageView ivUpSlideGuidance;

  @NonNullParam
  public final LinearLayout llTxtContainer;

  @NonNullParam
  public final TextView tvDesc;

  @NonNullParam
  public final TextView tvDetail;

  @NonNullParam
  public final TextView tvTip;

  @NonNullParam
  public final TextView tvTitle;

  @NonNullParam
  public final ConstraintLayout videoContainer;

  @NonNullParam
  public final SwitchVideo videoPlayer;

  private ItemFlycardVideoBinding(@NonNullParam ShadowLayout rootView,
      @NonNullParam ImageView ivUpSlideGuidance, @NonNullParam LinearLayout llTxtContainer,
      @NonNullParam TextView tvDesc, @NonNullParam TextView tvDetail, @NonNullParam TextView tvTip,
      @NonNullParam TextView tvTitle, @NonNullParam ConstraintLayout videoContainer,
      @NonNullParam SwitchVideo videoPlayer) {
    this.rootView = rootView;
    this.ivUpSlideGuidance = ivUpSlideGuidance;
    this.llTxtContainer = llTxtContainer;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNullParam
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemFlycardVideoBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemFlycardVideoBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params, and the view is
    // then added by hand only when asked.
    View root = inflater.inflate(R.layout.item_flycard_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemFlycardVideoBinding bind(@NonNullParam View rootView) {
    int id;
    // Each lookup stores its id before the check, so a break leaves id naming the first view that
    // was missing.
    missingId: {
      id = R.id.iv_up_slide_guidance;
      ImageView ivUpSlideGuidance = (ImageView) ViewFinder.findView(rootView, id);
      if (ivUpSlideGuidance == null) {
        break missingId;
      }

      id = R.id.ll_txt_container;
      LinearLayout llTxtContainer = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llTxtContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewFinder.findView(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewFinder.findView(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewFinder.findView(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = (ConstraintLayout) ViewFinder.findView(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      SwitchVideo videoPlayer = (SwitchVideo) ViewFinder.findView(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so a layout whose top element is another type fails here
      // with a ClassCastException.
      return new ItemFlycardVideoBinding((ShadowLayout) rootView, ivUpSlideGuidance, llTxtContainer,
          tvDesc, tvDetail, tvTip, tvTitle, videoContainer, videoPlayer);
    }
    // The resource name of the failing id goes into the message, making a layout mismatch easy to
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
