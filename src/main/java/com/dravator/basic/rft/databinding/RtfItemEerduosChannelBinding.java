/*
 * Binds the rtf_item_eerduos_channel layout: it keeps its RelativeLayout root and two RCImageView
 * children. Inflation goes through bind, which looks up the two images by id. It also exposes the
 * root a second time as rlRtfRoot. A missing image ends the lookup and throws with that image's
 * resource name.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemEerduosChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RCImageView ivImgCover;

  @NonNull
  public final RelativeLayout rlRtfRoot;

  private RtfItemEerduosChannelBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
      @NonNull RCImageView ivImgCover, @NonNull RelativeLayout rlRtfRoot) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgCover = ivImgCover;
    this.rlRtfRoot = rlRtfRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfItemEerduosChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfItemEerduosChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added to parent only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.rtf_item_eerduos_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfItemEerduosChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only two views need an id lookup, because the third field is the root itself.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_cover;
      RCImageView ivImgCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgCover == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of rootView, so the root cannot be found by
      // id; it is cast directly instead. As a result, rlRtfRoot and getRoot() refer to the same
      // object.
      RelativeLayout rlRtfRoot = (RelativeLayout) rootView;

      return new RtfItemEerduosChannelBinding((RelativeLayout) rootView, ivImg, ivImgCover,
          rlRtfRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
