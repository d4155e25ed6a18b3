package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of the news_item_hot_talk layout; it differs from the hot item by rl_content in
 * place of rl_img_container and tv_to_check.
 */
public final class NewsItemHotTalkBinding implements ViewBinding {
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
  public final RelativeLayout rlContent;

  /**
   * Same object as the root view, obtained by casting rather than lookup.
   */
  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final SpannableTextView tvNewsTitle;

  @NonNull2
  public final LinearLayout tvRadioLayout;

  /**
   * Declared as plain View, so the layout may use any view class for view_voice.
   */
  @NonNull2
  public final View viewVoice;

  private NewsItemHotTalkBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 CountdownTextView countdownTv, @NonNull2 ImageView ivAudio,
      @NonNull2 ImageView ivJyHot, @NonNull2 ImageView ivLiveState,
      @NonNull2 RCImageView ivNewsPic, @NonNull2 FrameLayout rlContainerImage,
      @NonNull2 RelativeLayout rlContent, @NonNull2 RelativeLayout rlItemRoot,
      @NonNull2 SpannableTextView tvNewsTitle, @NonNull2 LinearLayout tvRadioLayout,
      @NonNull2 View viewVoice) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.ivAudio = ivAudio;
    this.ivJyHot = ivJyHot;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.rlContainerImage = rlContainerImage;
    this.rlContent = rlContent;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvRadioLayout = tvRadioLayout;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemHotTalkBinding inflate(@NonNull2 LayoutInflater inflater) {
    // No parent is passed, so layout params from the layout file are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemHotTalkBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the view is added to the parent only below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_hot_talk, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemHotTalkBinding bind(@NonNull2 View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup reassigns id first so the break leaves the failing id behind for the message.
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

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewFinder.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, rather than the
      // missing-view exception.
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

      id = R.id.view_voice;
      View viewVoice = ViewFinder.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemHotTalkBinding((RelativeLayout) rootView, countdownTv, ivAudio, ivJyHot,
          ivLiveState, ivNewsPic, rlContainerImage, rlContent, rlItemRoot, tvNewsTitle,
          tvRadioLayout, viewVoice);
    }
    // Reached only via break; the message names just the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
