/*
 * Binds service_style_card_item, a RelativeLayout root with a rounded icon, a description text and
 * a title text. Unlike the other item bindings, it has no field that repeats the root; it reaches
 * the root only through getRoot. bind searches icon, description and title in order and throws on
 * the first one absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceStyleCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivServiceItemIcon;

  @NonNull
  public final TextView tvServiceItemDescription;

  @NonNull
  public final TextView tvServiceItemTitle;

  /**
   * The private constructor means instances come only from bind, which has already checked every
   * argument.
   */
  private ServiceStyleCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivServiceItemIcon, @NonNull TextView tvServiceItemDescription,
      @NonNull TextView tvServiceItemTitle) {
    this.rootView = rootView;
    this.ivServiceItemIcon = ivServiceItemIcon;
    this.tvServiceItemDescription = tvServiceItemDescription;
    this.tvServiceItemTitle = tvServiceItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceStyleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceStyleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the inflated root is returned and attached only
    // through the addView below.
    View root = inflater.inflate(R.layout.service_style_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceStyleCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Three lookups share one id variable, so a break leaves id on the view that was missing; with
    // only the title absent, id is R.id.tv_service_item_title.
    missingId: {
      id = R.id.iv_service_item_icon;
      RCImageView ivServiceItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_service_item_description;
      TextView tvServiceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_item_title;
      TextView tvServiceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found; a non-RelativeLayout root
      // throws ClassCastException.
      return new ServiceStyleCardItemBinding((RelativeLayout) rootView, ivServiceItemIcon,
          tvServiceItemDescription, tvServiceItemTitle);
    }
    // getResourceName turns the failing numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
