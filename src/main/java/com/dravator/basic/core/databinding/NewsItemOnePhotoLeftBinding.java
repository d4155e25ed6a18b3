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
 * Binds the views of news_item_one_photo_left, including a nested bottom bar binding.
 */
public final class NewsItemOnePhotoLeftBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final NewsItemBottomBinding bottomBar;

  @NonNull2
  public final CountdownTextView countdownTv;

  @NonNull2
  public final ImageView ivAudio;

  @NonNull2
  public final ImageView ivLiveState;

  @NonNull2
  public final RCImageView ivNewsPic;

  @NonNull2
  public final FrameLayout rlContainerImage;

  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final SpannableTextView tvNewsTitle;

  @NonNull2
  public final TextView tvPlaying;

  @NonNull2
  public final LinearLayout tvRadioLayout;

  @NonNull2
  public final View viewVoice;

  private NewsItemOnePhotoLeftBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 NewsItemBottomBinding bottomBar, @NonNull2 CountdownTextView countdownTv,
      @NonNull2 ImageView ivAudio, @NonNull2 ImageView ivLiveState, @NonNull2 RCImageView ivNewsPic,
      @NonNull2 FrameLayout rlContainerImage, @NonNull2 RelativeLayout rlItemRoot,
      @NonNull2 SpannableTextView tvNewsTitle, @NonNull2 TextView tvPlaying,
      @NonNull2 LinearLayout tvRadioLayout, @NonNull2 View viewVoice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.countdownTv = countdownTv;
    this.ivAudio = ivAudio;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.rlContainerImage = rlContainerImage;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPlaying = tvPlaying;
    this.tvRadioLayout = tvRadioLayout;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemOnePhotoLeftBinding bind(@NonNull2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The id is assigned before each lookup so a break reports the view that was missing.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewFinder.find(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind checks the bottom bar's own children and throws its own
      // NullPointerException naming one of them, not bottom_bar.
      NewsItemBottomBinding binding_bottomBar = NewsItemBottomBinding.bind(bottomBar);

      id = R.id.countdownTv;
      CountdownTextView countdownTv = ViewFinder.find(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewFinder.find(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewFinder.find(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewFinder.find(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_container_image;
      FrameLayout rlContainerImage = ViewFinder.find(rootView, id);
      if (rlContainerImage == null) {
        break missingId;
      }

      // No lookup: the layout root is the item root, cast to RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewFinder.find(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // tv_playing is required here; the right-hand variant has no such view.
      id = R.id.tv_playing;
      TextView tvPlaying = ViewFinder.find(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tvRadioLayout;
      LinearLayout tvRadioLayout = ViewFinder.find(rootView, id);
      if (tvRadioLayout == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewFinder.find(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemOnePhotoLeftBinding((RelativeLayout) rootView, binding_bottomBar,
          countdownTv, ivAudio, ivLiveState, ivNewsPic, rlContainerImage, rlItemRoot, tvNewsTitle,
          tvPlaying, tvRadioLayout, viewVoice);
    }
    // id still holds the failed lookup, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static NewsItemOnePhotoLeftBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemOnePhotoLeftBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.news_item_one_photo_left, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
