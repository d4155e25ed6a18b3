/*
 * Binds the layout_live_top_carousel_img layout, a ConstraintLayout root holding one RCImageView
 * with id iv_img. Both inflate overloads inflate the layout and pass the root to bind, which
 * returns the binding or throws a NullPointerException naming iv_img when that view is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutLiveTopCarouselImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  private LayoutLiveTopCarouselImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveTopCarouselImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view tree; the caller adds getRoot to a parent itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTopCarouselImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_top_carousel_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTopCarouselImgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // With a single lookup, iv_img is the only id the exception can name; a view with that id
      // that is not an RCImageView throws ClassCastException instead.
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds, so a root of another
      // type fails here.
      return new LayoutLiveTopCarouselImgBinding((ConstraintLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
