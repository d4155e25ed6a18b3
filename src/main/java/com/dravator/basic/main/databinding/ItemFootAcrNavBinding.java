package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Holds the icon and name views of the item_foot_acr_nav layout, whose root is a LinearLayout.
 */
public final class ItemFootAcrNavBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final ImageView ivFootIcon;

  @NonNullParam
  public final TextView tvFootName;

  private ItemFootAcrNavBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam ImageView ivFootIcon, @NonNullParam TextView tvFootName) {
    this.rootView = rootView;
    this.ivFootIcon = ivFootIcon;
    this.tvFootName = tvFootName;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemFootAcrNavBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemFootAcrNavBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so bind always gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.item_foot_acr_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemFootAcrNavBinding bind(@NonNullParam View rootView) {
    int id;
    // Views are checked in order and the first missing one stops the search, so id always holds
    // that view's id at the throw.
    missingId: {
      id = R.id.iv_foot_icon;
      ImageView ivFootIcon = (ImageView) ViewFinder.findView(rootView, id);
      if (ivFootIcon == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = (TextView) ViewFinder.findView(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      return new ItemFootAcrNavBinding((LinearLayout) rootView, ivFootIcon, tvFootName);
    }
    // Reached only through a break, turning the missing id into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
