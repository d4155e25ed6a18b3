package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.VolumeView;

/**
 * Holds the views of layout_cast_state. The gif_tag_img id is bound to a VolumeView, not an image
 * class.
 */
public final class LayoutCastStateBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final VolumeView gifTagImg;

  @NonNull2
  public final ImageView ivCastState;

  @NonNull2
  public final LinearLayout llLiving;

  private LayoutCastStateBinding(@NonNull2 FrameLayout rootView, @NonNull2 VolumeView gifTagImg,
      @NonNull2 ImageView ivCastState, @NonNull2 LinearLayout llLiving) {
    this.rootView = rootView;
    this.gifTagImg = gifTagImg;
    this.ivCastState = ivCastState;
    this.llLiving = llLiving;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCastStateBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutCastStateBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_cast_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutCastStateBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // All three children are required. The first absent one ends the lookup and is named in the
    // exception.
    missingId: {
      id = R.id.gif_tag_img;
      VolumeView gifTagImg = ViewFinder.findChildViewById(rootView, id);
      if (gifTagImg == null) {
        break missingId;
      }

      id = R.id.iv_cast_state;
      ImageView ivCastState = ViewFinder.findChildViewById(rootView, id);
      if (ivCastState == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewFinder.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new LayoutCastStateBinding((FrameLayout) rootView, gifTagImg, ivCastState, llLiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
