/*
 * Binds item_video_activity_tips, a ConstraintLayout root with a time button and an image. The
 * inflate overloads create the tree and call bind, which looks up the button and then the image.
 * It returns a binding only when both exist and otherwise throws a NullPointerException with the
 * first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.core.R;

public final class ItemVideoActivityTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTime;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under iv_image passes the cast in bind.
   */
  @NonNull
  public final ImageView ivImage;

  private ItemVideoActivityTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTime, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_activity_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoActivityTipsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_time;
      MaterialButton btnTime = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred to this point, so a mismatched root fails with
      // ClassCastException only after both children were found.
      return new ItemVideoActivityTipsBinding((ConstraintLayout) rootView, btnTime, ivImage);
    }
    // getResourceName turns the numeric id into its full resource name, for example the iv_image
    // entry when only the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
