package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Holds the views of layout_carousel_window. The root and two of its children share the
 * RCRelativeLayout type but are distinct views.
 */
public final class LayoutCarouselWindowBinding implements ViewBinding {
  @NonNull2
  private final RCRelativeLayout rootView;

  @NonNull2
  public final RCRelativeLayout flContainer;

  @NonNull2
  public final RCImageView ivImg;

  @NonNull2
  public final ImageView ivMore;

  @NonNull2
  public final RCRelativeLayout rlContainer;

  @NonNull2
  public final TextView tvDesc;

  @NonNull2
  public final TextView tvTitle;

  private LayoutCarouselWindowBinding(@NonNull2 RCRelativeLayout rootView,
      @NonNull2 RCRelativeLayout flContainer, @NonNull2 RCImageView ivImg, @NonNull2 ImageView ivMore,
      @NonNull2 RCRelativeLayout rlContainer, @NonNull2 TextView tvDesc, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCarouselWindowBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutCarouselWindowBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Adding it afterwards gives the same result,
    // with an explicit null parent check left to addView.
    View root = inflater.inflate(R.layout.layout_carousel_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutCarouselWindowBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is assigned before each lookup, so the exception after the block always names the view
    // that failed.
    missingId: {
      id = R.id.fl_container;
      RCRelativeLayout flContainer = ViewFinder.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewFinder.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewFinder.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // rl_container is a separate view from the root even though both are RCRelativeLayout. Do
      // not swap them.
      id = R.id.rl_container;
      RCRelativeLayout rlContainer = ViewFinder.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewFinder.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast must match the layout's top element, RCRelativeLayout.
      return new LayoutCarouselWindowBinding((RCRelativeLayout) rootView, flContainer, ivImg,
          ivMore, rlContainer, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
