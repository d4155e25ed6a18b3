/*
 * Wraps the item_flycard_video layout: a ShadowLayout root holding a guidance image, a text
 * container with four text views, a video container and a SwitchVideo player, each exposed as a
 * final field. Both inflate overloads lead into bind, which looks up every child by id. Callers
 * therefore get either a fully populated binding or an exception, and no field is null afterwards.
 * The binding holds only these view references, and getRoot returns the same root view that bind
 * received.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.dravator.basic.core.widget.media.SwitchVideo;
import com.dravator.basic.main.R;

public final class ItemFlycardVideoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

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

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final SwitchVideo videoPlayer;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemFlycardVideoBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivUpSlideGuidance, @NonNull LinearLayout llTxtContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout videoContainer,
      @NonNull SwitchVideo videoPlayer) {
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
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlycardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlycardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching
    // to the explicit addView below. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_flycard_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlycardVideoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name the view that was
    // absent.
    int id;
    // A null lookup breaks out of this block, skipping the constructor and reaching the throw.
    // Lookups run in field order, so if tvDesc and tvTip are both absent, only tvDesc is reported.
    missingId: {
      id = R.id.iv_up_slide_guidance;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ImageView ivUpSlideGuidance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpSlideGuidance == null) {
        break missingId;
      }

      id = R.id.ll_txt_container;
      LinearLayout llTxtContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTxtContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      SwitchVideo videoPlayer = (SwitchVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; any other root type fails here
      // with ClassCastException.
      return new ItemFlycardVideoBinding((ShadowLayout) rootView, ivUpSlideGuidance, llTxtContainer,
          tvDesc, tvDetail, tvTip, tvTitle, videoContainer, videoPlayer);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
