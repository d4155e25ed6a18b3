/*
 * Binds item_foot_nav, whose ConstraintLayout root holds an icon and two text views, one for a
 * name and one for a number. Instances are built only by bind, reached directly or through either
 * inflate overload. bind succeeds only when all three children are found, so every public field
 * stays non-null for the life of the binding.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;

public final class ItemFootNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final TextView tvFootName;

  @NonNull
  public final TextView tvFootNum;

  /**
   * Private, leaving bind as the single way to create an instance.
   */
  private ItemFootNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFootIcon, @NonNull TextView tvFootName,
      @NonNull TextView tvFootNum) {
    this.rootView = rootView;
    this.ivFootIcon = ivFootIcon;
    this.tvFootName = tvFootName;
    this.tvFootNum = tvFootNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_foot_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootNavBinding bind(@NonNull View rootView) {
    // Always holds the most recent lookup, which is the failed one when control reaches the throw.
    int id;
    missingId: {
      id = R.id.iv_foot_icon;
      ImageView ivFootIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFootIcon == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      // Checked last, so tv_foot_num is reported only when the icon and name were both found.
      id = R.id.tv_foot_num;
      TextView tvFootNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFootNum == null) {
        break missingId;
      }

      return new ItemFootNavBinding((ConstraintLayout) rootView, ivFootIcon, tvFootName, tvFootNum);
    }
    // The resource name in the message shows which view the layout lacks, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
