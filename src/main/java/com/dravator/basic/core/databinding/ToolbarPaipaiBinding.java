/*
 * Binds the toolbar_paipai layout, a ConstraintLayout holding left and right image buttons, a
 * right label, a title label and a cancel label. Either inflate overload creates the view and ends
 * in bind, which casts the root once, looks up the five children in order, and throws naming the
 * first absent one. appbarLayout is not looked up like the children: it is the cast root, so
 * appbarLayout and getRoot are the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ToolbarPaipaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  private ToolbarPaipaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarLayout, @NonNull ImageButton leftBtn,
      @NonNull ImageButton rightBtn, @NonNull TextView rightTv, @NonNull TextView titleTv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPaipaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPaipaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only lends layout params; the optional add comes
    // next, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.toolbar_paipai, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPaipaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is done once and reused for both rootView and appbarLayout; a root of another
      // type fails here with ClassCastException before any lookup.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // tv_cancel is checked last, so a layout missing both it and right_tv reports right_tv.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ToolbarPaipaiBinding(rootView_, rootView_, leftBtn, rightBtn, rightTv, titleTv,
          tvCancel);
    }
    // id holds the ID whose lookup returned null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
