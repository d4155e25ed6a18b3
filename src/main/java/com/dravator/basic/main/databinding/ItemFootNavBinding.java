package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Holds the icon, name and number views of the item_foot_nav layout, whose root is a
 * ConstraintLayout.
 */
public final class ItemFootNavBinding implements ViewBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final ImageView ivFootIcon;

  @NonNullParam
  public final TextView tvFootName;

  @NonNullParam
  public final TextView tvFootNum;

  private ItemFootNavBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam ImageView ivFootIcon, @NonNullParam TextView tvFootName,
      @NonNullParam TextView tvFootNum) {
    this.rootView = rootView;
    this.ivFootIcon = ivFootIcon;
    this.tvFootName = tvFootName;
    this.tvFootNum = tvFootNum;
  }

  @Override
  @NonNullParam
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemFootNavBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemFootNavBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_foot_nav, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemFootNavBinding bind(@NonNullParam View rootView) {
    int id;
    // Any missing view breaks out with id still set to that view, and no binding is built.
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

      id = R.id.tv_foot_num;
      TextView tvFootNum = (TextView) ViewFinder.findView(rootView, id);
      if (tvFootNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ItemFootNavBinding((ConstraintLayout) rootView, ivFootIcon, tvFootName, tvFootNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
