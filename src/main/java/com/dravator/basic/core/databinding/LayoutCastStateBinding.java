/*
 * Binds layout_cast_state, a FrameLayout root containing a VolumeView, a cast-state ImageView and
 * a LinearLayout, to typed fields. inflate creates the views and hands the root to bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first absent
 * id, so a returned binding has every field set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.VolumeView;

public final class LayoutCastStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VolumeView gifTagImg;

  @NonNull
  public final ImageView ivCastState;

  @NonNull
  public final LinearLayout llLiving;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private LayoutCastStateBinding(@NonNull FrameLayout rootView, @NonNull VolumeView gifTagImg,
      @NonNull ImageView ivCastState, @NonNull LinearLayout llLiving) {
    this.rootView = rootView;
    this.gifTagImg = gifTagImg;
    this.ivCastState = ivCastState;
    this.llLiving = llLiving;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCastStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the FrameLayout gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCastStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the branch below attaches with addView and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cast_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCastStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // gif_tag_img, iv_cast_state and ll_living are checked in that order, and the first null
    // breaks out with id left at that view. For example, if only ll_living is missing, both
    // earlier lookups succeed and the message names ll_living.
    missingId: {
      // The lookup result is typed as VolumeView, so the layout's view with this id must be that
      // class.
      id = R.id.gif_tag_img;
      VolumeView gifTagImg = ViewBindings.findChildViewById(rootView, id);
      if (gifTagImg == null) {
        break missingId;
      }

      id = R.id.iv_cast_state;
      ImageView ivCastState = ViewBindings.findChildViewById(rootView, id);
      if (ivCastState == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new LayoutCastStateBinding((FrameLayout) rootView, gifTagImg, ivCastState, llLiving);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
