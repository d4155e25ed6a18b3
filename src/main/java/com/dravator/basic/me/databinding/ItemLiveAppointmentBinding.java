package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for R.layout.item_live_appointment with eight required children, including an
 * RCImageView pair and a CountdownTextView.
 */
public final class ItemLiveAppointmentBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView ivBackground;

  @NonNull2
  public final RCImageView ivImage;

  @NonNull2
  public final ImageView ivOperate;

  @NonNull2
  public final ImageView ivState;

  @NonNull2
  public final CountdownTextView tvCountDown;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the layout may use any view class for view_circle.
   */
  @NonNull2
  public final View viewCircle;

  private ItemLiveAppointmentBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 RCImageView ivBackground, @NonNull2 RCImageView ivImage, @NonNull2 ImageView ivOperate,
      @NonNull2 ImageView ivState, @NonNull2 CountdownTextView tvCountDown,
      @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle, @NonNull2 View viewCircle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.ivOperate = ivOperate;
    this.ivState = ivState;
    this.tvCountDown = tvCountDown;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLiveAppointmentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemLiveAppointmentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps parent's layout
    // params without attaching twice.
    View root = inflater.inflate(R.layout.item_live_appointment, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLiveAppointmentBinding bind(@NonNull2 View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_background;
      // If the view under this ID is not an RCImageView, the cast throws ClassCastException rather
      // than reporting a missing ID.
      RCImageView ivBackground = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // The layout must use CountdownTextView here; a plain TextView would fail this cast.
      CountdownTextView tvCountDown = (CountdownTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      // No cast is needed because the field is a plain View.
      View viewCircle = ViewFinder.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new ItemLiveAppointmentBinding((ConstraintLayout) rootView, ivBackground, ivImage,
          ivOperate, ivState, tvCountDown, tvTime, tvTitle, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
