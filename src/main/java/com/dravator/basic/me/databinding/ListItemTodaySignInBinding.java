/*
 * Inflates today's sign-in row, a ConstraintLayout with an RCImageView, a date TextView and two
 * AdjustTextViews, and holds all four as public final fields. Either inflate overload leads into
 * bind, which resolves each child by id in a fixed order and constructs the holder only when all
 * are present, otherwise throwing with the missing view's name. getRoot returns the
 * ConstraintLayout for attaching to a parent or list.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ListItemTodaySignInBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AdjustTextView tvMultipleRewards;

  @NonNull
  public final AdjustTextView tvSignInTitle;

  private ListItemTodaySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvDate,
      @NonNull AdjustTextView tvMultipleRewards, @NonNull AdjustTextView tvSignInTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvMultipleRewards = tvMultipleRewards;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTodaySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTodaySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_today_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTodaySignInBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Four lookups in field order, each overwriting id first; with iv_img and tv_date found but
    // tv_multiple_rewards missing, the break leaves id on tv_multiple_rewards and tv_sign_in_title
    // is skipped.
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

      id = R.id.tv_multiple_rewards;
      AdjustTextView tvMultipleRewards =
          (AdjustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleRewards == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      AdjustTextView tvSignInTitle = (AdjustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      return new ListItemTodaySignInBinding((ConstraintLayout) rootView, ivImg, tvDate,
          tvMultipleRewards, tvSignInTitle);
    }
    // getResourceName renders the int id as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
