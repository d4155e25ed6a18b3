/*
 * Binds the sc_item_media layout to a holder with a FrameLayout root and three image views: ivDel,
 * the RCImageView ivImage, and ivPlayVideo. inflate builds the views, optionally adds the root to
 * a parent, and passes it to bind. bind resolves iv_del, iv_image and iv_play_video in turn, and
 * any absent child ends the search with a NullPointerException naming it.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * The view under iv_image must be an RCImageView; otherwise assigning the lookup result in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ImageView ivPlayVideo;

  private ScItemMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull RCImageView ivImage, @NonNull ImageView ivPlayVideo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_item_media, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This is the third and last lookup. If it fails, id is R.id.iv_play_video even though
      // iv_del and iv_image were already found, and those found views are dropped.
      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      return new ScItemMediaBinding((FrameLayout) rootView, ivDel, ivImage, ivPlayVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
