/*
 * Binds item_rft_video, a RelativeLayout root, to typed references for four ImageViews, two
 * FrameLayouts, two TextViews and one untyped View. rlItemRoot is the root itself. inflate builds
 * the tree and passes its root to bind. bind resolves nine ids in a fixed order, casts each one to
 * its field's type, and returns a binding only when every id was found. Otherwise the first
 * missing id is reported in a NullPointerException. Fields are final and public, so callers reach
 * the views directly after one bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ItemRftVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout picLayout;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final FrameLayout tvLayout;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPlaying;

  /**
   * Declared as plain View, so bind accepts whatever view class has this id.
   */
  @NonNull
  public final View viewVoice;

  private ItemRftVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivNewsPic, @NonNull ImageView ivPlay, @NonNull FrameLayout picLayout,
      @NonNull RelativeLayout rlItemRoot, @NonNull ImageView selectIv,
      @NonNull FrameLayout tvLayout, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvPlaying, @NonNull View viewVoice) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the inflated layout's own root; attaching is the
    // explicit addView, which requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_rft_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRftVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out. If iv_play and tv_playing are
      // both missing, the exception names iv_play, because iv_play is reached first.
      id = R.id.iv_audio;
      ImageView ivAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      FrameLayout picLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      // Placed between lookups but cannot fail as a missing view; a non-RelativeLayout root throws
      // ClassCastException here instead, after the earlier four lookups have passed.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.select_iv;
      ImageView selectIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      FrameLayout tvLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.view_voice;
      // No cast, matching the View-typed field.
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new ItemRftVideoBinding((RelativeLayout) rootView, ivAudio, ivNewsPic, ivPlay,
          picLayout, rlItemRoot, selectIv, tvLayout, tvNewsTitle, tvPlaying, viewVoice);
    }
    // Only reached via break, so id is the lookup that failed and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
