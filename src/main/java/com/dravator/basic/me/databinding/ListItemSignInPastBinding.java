/*
 * Inflates the past sign-in row and binds its RCImageView and date TextView into one immutable
 * holder. Either inflate overload builds the view tree and passes the root to bind, which looks up
 * both children by id and fails fast if one is missing; getRoot gives back the RelativeLayout
 * root.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ListItemSignInPastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  private ListItemSignInPastBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSignInPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignInPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps layout params derived from parent; addView below
    // attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_sign_in_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignInPastBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run image first, then date; if only tv_date is absent, id still holds R.id.tv_date
    // after the break and the exception names it.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ListItemSignInPastBinding((RelativeLayout) rootView, ivImg, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
