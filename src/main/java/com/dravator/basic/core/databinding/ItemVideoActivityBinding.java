/*
 * Binds the item_video_activity layout, whose root is a MaterialCardView holding a time button, a
 * close icon, a rounded image and a title. Every instance is built by bind, either called directly
 * or through the inflate overloads. bind constructs the binding only after all four children are
 * found. Otherwise it throws a NullPointerException naming the first absent ID, in the order
 * button, close icon, image, title.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVideoActivityBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot() returns the card without a cast; bind requires the
   * inflated root to be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoActivityBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnTime, @NonNull ImageView ivClose, @NonNull RCImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the card itself. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoActivityBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_time;
      MaterialButton btnTime = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // iv_image must inflate as RCImageView; a plain ImageView under that ID throws
      // ClassCastException here.
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of another class is detected only after all four
      // children were found.
      return new ItemVideoActivityBinding((MaterialCardView) rootView, btnTime, ivClose, ivImage,
          tvTitle);
    }
    // For example, a layout lacking iv_close breaks on the second check, leaving id at
    // R.id.iv_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
