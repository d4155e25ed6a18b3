/*
 * Binds layout_carousel_bh_home: a ConstraintLayout root with two RCImageView children (iv_bg,
 * ivImg) and a TextView (tv_title). bind checks them in that order and throws on the first missing
 * one, naming its resource. Both inflate overloads inflate without attaching and then pass the
 * root to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselBhHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private LayoutCarouselBhHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBg, @NonNull RCImageView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselBhHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id. So only the first
    // missing view, in the order iv_bg, ivImg, tv_title, is reported, even when later ones are
    // also absent.
    missingId: {
      id = R.id.iv_bg;
      RCImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A wrong root type therefore
      // surfaces as ClassCastException rather than as the missing-view message.
      return new LayoutCarouselBhHomeBinding((ConstraintLayout) rootView, ivBg, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCarouselBhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselBhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousel_bh_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
