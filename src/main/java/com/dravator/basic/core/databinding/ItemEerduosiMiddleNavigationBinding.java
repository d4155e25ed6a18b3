/*
 * Inflates the item_eerduosi_middle_navigation layout and binds its ConstraintLayout root with a
 * required ImageView and TextView, exposed as public final fields. The one-argument inflate
 * delegates with a null parent and no attaching, and the three-argument one attaches the root when
 * asked. Both hand the root to bind, which checks the children in field order.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemEerduosiMiddleNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  private ItemEerduosiMiddleNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEerduosiMiddleNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to derive layout params from, so the
    // layout_ attributes on the root are ignored rather than turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEerduosiMiddleNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eerduosi_middle_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEerduosiMiddleNavigationBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out holding its id.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemEerduosiMiddleNavigationBinding((ConstraintLayout) rootView, ivChannelLogo,
          tvChannelName);
    }
    // getResourceName turns the numeric id into its full resource name. The NullPointerException
    // message therefore names the child's entry, for example tv_channel_name when only the text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
