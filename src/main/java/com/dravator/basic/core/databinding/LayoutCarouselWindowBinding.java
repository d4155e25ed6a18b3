/*
 * Holds typed references into the layout_carousel_window tree: an RCRelativeLayout root, two
 * further RCRelativeLayout containers, an RCImageView, a more icon and two TextViews for title and
 * description. Callers obtain an instance from inflate, which creates the views, or from bind on a
 * tree that already exists. bind checks all six ids in turn and throws on the first one missing,
 * so every public field is set once it returns.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselWindowBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout flContainer;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RCRelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have succeeded. The argument order matches the
   * field order, so a swapped pair of containers or TextViews would still compile and go
   * unnoticed.
   */
  private LayoutCarouselWindowBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCRelativeLayout flContainer, @NonNull RCImageView ivImg, @NonNull ImageView ivMore,
      @NonNull RCRelativeLayout rlContainer, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done separately by addView, so the
    // method returns the same binding whether or not the root is attached.
    View root = inflater.inflate(R.layout.layout_carousel_window, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Six lookups run in a fixed order, and the first null result breaks out with id still set to
    // it. For example, if fl_container, iv_img and iv_more are found but rl_container is not, id
    // stays R.id.rl_container and the later lookups are skipped.
    missingId: {
      id = R.id.fl_container;
      RCRelativeLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RCRelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // tv_desc and tv_title are separate ids, although both fields are plain TextViews.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an RCRelativeLayout, the same class as the two
      // containers; another root type throws ClassCastException.
      return new LayoutCarouselWindowBinding((RCRelativeLayout) rootView, flContainer, ivImg,
          ivMore, rlContainer, tvDesc, tvTitle);
    }
    // Reached only through a break. The resource name of the missing id is put into the message so
    // the failing layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
