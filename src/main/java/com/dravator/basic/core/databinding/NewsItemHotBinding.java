package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of the news_item_hot layout; all twelve child fields must be present or bind
 * throws.
 */
public final class NewsItemHotBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final CountdownTextView countdownTv;

  @NonNull2
  public final ImageView ivAudio;

  @NonNull2
  public final ImageView ivJyHot;

  @NonNull2
  public final ImageView ivLiveState;

  @NonNull2
  public final RCImageView ivNewsPic;

  @NonNull2
  public final FrameLayout rlContainerImage;

  @NonNull2
  public final FrameLayout rlImgContainer;

  /**
   * Same object as the root view; bind casts the root instead of searching for an id.
   */
  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final SpannableTextView tvNewsTitle;

  @NonNull2
  public final LinearLayout tvRadioLayout;

  @NonNull2
  public final TextView tvToCheck;

  /**
   * Typed as plain View, so any view class under view_voice satisfies the lookup.
   */
  @NonNull2
  public final View viewVoice;

  private NewsItemHotBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 CountdownTextView countdownTv, @NonNull2 ImageView ivAudio,
      @NonNull2 ImageView ivJyHot, @NonNull2 ImageView ivLiveState,
      @NonNull2 RCImageView ivNewsPic, @NonNull2 FrameLayout rlContainerImage,
      @NonNull2 FrameLayout rlImgContainer, @NonNull2 RelativeLayout rlItemRoot,
      @NonNull2 SpannableTextView tvNewsTitle, @NonNull2 LinearLayout tvRadioLayout,
      @NonNull2 TextView tvToCheck, @NonNull2 View viewVoice) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.ivAudio = ivAudio;
    this.ivJyHot = ivJyHot;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.rlContainerImage = rlContainerImage;
    this.rlImgContainer = rlImgContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvRadioLayout = tvRadioLayout;
    this.tvToCheck = tvToCheck;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemHotBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's layout params unresolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemHotBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.news_item_hot, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemHotBinding bind(@NonNull2 View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only that id reaches the error
      // message.
      id = R.id.countdownTv;
      CountdownTextView countdownTv = ViewFinder.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewFinder.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_jy_hot;
      ImageView ivJyHot = ViewFinder.findChildViewById(rootView, id);
      if (ivJyHot == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewFinder.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewFinder.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_container_image;
      FrameLayout rlContainerImage = ViewFinder.findChildViewById(rootView, id);
      if (rlContainerImage == null) {
        break missingId;
      }

      id = R.id.rl_img_container;
      FrameLayout rlImgContainer = ViewFinder.findChildViewById(rootView, id);
      if (rlImgContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here, after the earlier
      // ids have already been found.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvRadioLayout;
      LinearLayout tvRadioLayout = ViewFinder.findChildViewById(rootView, id);
      if (tvRadioLayout == null) {
        break missingId;
      }

      id = R.id.tv_to_check;
      TextView tvToCheck = ViewFinder.findChildViewById(rootView, id);
      if (tvToCheck == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewFinder.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemHotBinding((RelativeLayout) rootView, countdownTv, ivAudio, ivJyHot,
          ivLiveState, ivNewsPic, rlContainerImage, rlImgContainer, rlItemRoot, tvNewsTitle,
          tvRadioLayout, tvToCheck, viewVoice);
    }
    // Only reached by a break, so id is always assigned; an id missing from the resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
