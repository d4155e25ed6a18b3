/*
 * Binds item_guide_channel: a FrameLayout root wrapping one RCImageView stored as ivImg. Each
 * inflate overload inflates the layout and calls bind. bind either returns a binding with ivImg
 * set or throws, naming the missing id, so ivImg is never null on a returned binding.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemGuideChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  /**
   * Only bind calls this, after confirming ivImg exists.
   */
  private ItemGuideChannelBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_channel, parent, false);
    // Attaching is done by hand so bind always receives the inflated root itself. This requires
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      // A view with this id that is not an RCImageView throws ClassCastException here instead of
      // the missing-view error.
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemGuideChannelBinding((FrameLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
