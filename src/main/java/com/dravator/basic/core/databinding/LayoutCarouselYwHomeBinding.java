package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of layout_carousel_yw_home. Ids mix styles (iv_bg, ivImg, tv_title), and bind
 * uses them exactly as they are written.
 */
public final class LayoutCarouselYwHomeBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView ivBg;

  @NonNull2
  public final RCImageView ivImg;

  @NonNull2
  public final TextView tvTitle;

  private LayoutCarouselYwHomeBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 RCImageView ivBg,
      @NonNull2 RCImageView ivImg, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCarouselYwHomeBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutCarouselYwHomeBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_carousel_yw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutCarouselYwHomeBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each missing view breaks out early, leaving id set to the first absent view for the error
    // message.
    missingId: {
      id = R.id.iv_bg;
      RCImageView ivBg = ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // ivImg is camelCase while its neighbours use snake_case. Renaming the layout id requires
      // changing this line.
      id = R.id.ivImg;
      RCImageView ivImg = ViewFinder.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new LayoutCarouselYwHomeBinding((ConstraintLayout) rootView, ivBg, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
