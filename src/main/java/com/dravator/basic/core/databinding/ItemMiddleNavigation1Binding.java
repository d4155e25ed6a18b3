/*
 * Binds the item_middle_navigation_1 layout: a ConstraintLayout root with a channel logo, a
 * channel name and a divider view. The inflate overloads produce the tree and hand it to bind.
 * bind resolves the three children by ID and throws with the resource name of the first one
 * missing. The divider is kept as a plain View, so callers can only use View methods on it, such
 * as toggling visibility.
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

public final class ItemMiddleNavigation1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Declared as View, so the layout may use any view type for v_divider without breaking the
   * binding.
   */
  @NonNull
  public final View vDivider;

  private ItemMiddleNavigation1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleNavigation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleNavigation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attach false even when attachToParent is true, then adds the view itself.
    // Calling it with attachToParent true and a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.item_middle_navigation_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleNavigation1Binding bind(@NonNull View rootView) {
    int id;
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
      // No cast is applied here, so this lookup can fail only by returning null, never by a type
      // mismatch.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemMiddleNavigation1Binding((ConstraintLayout) rootView, ivChannelLogo,
          tvChannelName, vDivider);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // readable without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
