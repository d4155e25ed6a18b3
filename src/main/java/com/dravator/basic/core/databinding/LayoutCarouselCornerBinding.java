/*
 * Inflates or wraps the layout_carousel_corner layout and exposes its root and five child views as
 * typed final fields. The inflate overloads inflate without attaching, attach on request, and then
 * pass the root to bind. bind resolves the children by id in a fixed order and throws with the
 * resource name of the first one it cannot find. rlContainer and the root are the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.eltetor.ViewUtils;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselCornerBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RCRelativeLayout rlContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutCarouselCornerBinding(@NonNull RCRelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RCImageView ivImg,
      @NonNull RCRelativeLayout rlContainer, @NonNull TextView tvTitle,
      @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, so
    // bind receives the view it expects, and the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.layout_carousel_corner, parent, false);
    // A null parent combined with attachToParent true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCornerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewUtils.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RCImageView ivImg = ViewUtils.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rlContainer is the root itself, cast rather than searched for, so it needs no missing-id
      // check and is the same object that getRoot() returns.
      RCRelativeLayout rlContainer = (RCRelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = ViewUtils.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; a root of any other type fails with
      // a ClassCastException before any binding is built.
      return new LayoutCarouselCornerBinding((RCRelativeLayout) rootView, flContainer, ivImg,
          rlContainer, tvTitle, videoPlayerContainer);
    }
    // Only the last id assigned before the break is reported, so the first missing child in lookup
    // order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
