package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;

/**
 * Binding for item_middle_navigation_1; unlike the second navigation item it also requires a
 * divider view.
 */
public final class ItemMiddleNavigation1Binding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView ivChannelLogo;

  @NonNull2
  public final TextView tvChannelName;

  @NonNull2
  public final View vDivider;

  private ItemMiddleNavigation1Binding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ImageView ivChannelLogo, @NonNull2 TextView tvChannelName,
      @NonNull2 View vDivider) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemMiddleNavigation1Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemMiddleNavigation1Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Same detached inflate as the other bindings, so a null parent is fine unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_middle_navigation_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemMiddleNavigation1Binding bind(@NonNull2 View rootView) {
    int id;
    // Checks logo, name, then divider in that order; the first null ends the search.
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast here, so the divider may be any View type in the layout.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new ItemMiddleNavigation1Binding((ConstraintLayout) rootView, ivChannelLogo,
          tvChannelName, vDivider);
    }
    // Reports the id still held in id, the one that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
