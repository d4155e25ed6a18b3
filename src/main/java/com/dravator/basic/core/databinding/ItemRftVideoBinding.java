package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binding for item_rft_video: a RelativeLayout root with ten public views. rlItemRoot is the root
 * itself.
 */
public final class ItemRftVideoBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivAudio;

  @NonNull2
  public final ImageView ivNewsPic;

  @NonNull2
  public final ImageView ivPlay;

  @NonNull2
  public final FrameLayout picLayout;

  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final ImageView selectIv;

  @NonNull2
  public final FrameLayout tvLayout;

  @NonNull2
  public final TextView tvNewsTitle;

  @NonNull2
  public final TextView tvPlaying;

  @NonNull2
  public final View viewVoice;

  private ItemRftVideoBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView ivAudio,
      @NonNull2 ImageView ivNewsPic, @NonNull2 ImageView ivPlay, @NonNull2 FrameLayout picLayout,
      @NonNull2 RelativeLayout rlItemRoot, @NonNull2 ImageView selectIv,
      @NonNull2 FrameLayout tvLayout, @NonNull2 TextView tvNewsTitle,
      @NonNull2 TextView tvPlaying, @NonNull2 View viewVoice) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivNewsPic = ivNewsPic;
    this.ivPlay = ivPlay;
    this.picLayout = picLayout;
    this.rlItemRoot = rlItemRoot;
    this.selectIv = selectIv;
    this.tvLayout = tvLayout;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPlaying = tvPlaying;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemRftVideoBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemRftVideoBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from
    // parent. addView below then uses them.
    View root = inflater.inflate(R.layout.item_rft_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine views are looked up in field order, and each must exist. The first missing one aborts
   * with its name. The root must be a RelativeLayout.
   */
  @NonNull2
  public static ItemRftVideoBinding bind(@NonNull2 View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      FrameLayout picLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left as is. Each later lookup sets id first, so
      // failures still name the right view.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.select_iv;
      ImageView selectIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      FrameLayout tvLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.view_voice;
      // viewVoice is typed as a plain View, so this lookup accepts any view class with the id.
      View viewVoice = ViewFinder.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlItemRoot. Both fields refer to the same
      // object.
      return new ItemRftVideoBinding((RelativeLayout) rootView, ivAudio, ivNewsPic, ivPlay,
          picLayout, rlItemRoot, selectIv, tvLayout, tvNewsTitle, tvPlaying, viewVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
