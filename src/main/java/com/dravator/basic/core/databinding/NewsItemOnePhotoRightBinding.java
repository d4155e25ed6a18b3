/*
 * Gives item code final, typed access to the views of the news_item_one_photo_right layout under a
 * RelativeLayout root, including a nested NewsItemBottomBinding for the bottom_bar section. bind
 * checks the required ids one by one in a fixed order and wraps the bottom bar in its own binding
 * first. It then either builds the object or throws NullPointerException for the first id it
 * cannot find. The inflate overloads create the view tree and always finish by calling bind on it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the bottom_bar view, rather than the view itself.
   */
  @NonNull
  public final NewsItemBottomBinding bottomBar;

  @NonNull
  public final CountdownTextView countdownTv;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final FrameLayout rlContainerImage;

  /**
   * Refers to the root view itself, so changes made through it also show on the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final LinearLayout tvRadioLayout;

  @NonNull
  public final View viewVoice;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private NewsItemOnePhotoRightBinding(@NonNull RelativeLayout rootView,
      @NonNull NewsItemBottomBinding bottomBar, @NonNull CountdownTextView countdownTv,
      @NonNull ImageView ivAudio, @NonNull ImageView ivLiveState, @NonNull RCImageView ivNewsPic,
      @NonNull FrameLayout rlContainerImage, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull LinearLayout tvRadioLayout,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.countdownTv = countdownTv;
    this.ivAudio = ivAudio;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.rlContainerImage = rlContainerImage;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvRadioLayout = tvRadioLayout;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches beneath rootView, which is why the root's own field is
   * filled by a cast further down instead of a lookup. Each id is written before its lookup, so
   * the failure path knows which view was absent.
   */
  @NonNull
  public static NewsItemOnePhotoRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Wrapping happens as soon as bottom_bar is found, ahead of the remaining lookups.
      NewsItemBottomBinding binding_bottomBar = NewsItemBottomBinding.bind(bottomBar);

      id = R.id.countdownTv;
      CountdownTextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_container_image;
      FrameLayout rlContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerImage == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout makes this cast throw ClassCastException,
      // after six successful lookups.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvRadioLayout;
      LinearLayout tvRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioLayout == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemOnePhotoRightBinding((RelativeLayout) rootView, binding_bottomBar,
          countdownTv, ivAudio, ivLiveState, ivNewsPic, rlContainerImage, rlItemRoot, tvNewsTitle,
          tvRadioLayout, viewVoice);
    }
    // For example, if view_voice is absent, id still holds R.id.view_voice here and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemOnePhotoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true the inflater would
    // return the parent, and bind would search the wrong tree. Attaching is done by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_one_photo_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
