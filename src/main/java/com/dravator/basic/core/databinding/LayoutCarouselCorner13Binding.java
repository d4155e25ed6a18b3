/*
 * Binds layout_carousel_corner13: an RCRelativeLayout root with one required RCImageView child,
 * ivImg, and exposes the root a second time as rlContainer. bind checks the child and then casts
 * the root. Both inflate overloads end in bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselCorner13Binding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RCRelativeLayout rlContainer;

  private LayoutCarouselCorner13Binding(@NonNull RCRelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull RCRelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCorner13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivImg is missing, the block is left with id still R.id.ivImg, and the exception text
      // carries its resource name.
      id = R.id.ivImg;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rlContainer is the root itself, so rlContainer and getRoot() return the same view. A root
      // of another type fails this cast with ClassCastException.
      RCRelativeLayout rlContainer = (RCRelativeLayout) rootView;

      return new LayoutCarouselCorner13Binding((RCRelativeLayout) rootView, ivImg, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCarouselCorner13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCorner13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the root is added by
    // hand and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_carousel_corner13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
