package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

public final class ToolbarPaipaiBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout appbarLayout;

  @NonNull2
  public final ImageButton leftBtn;

  @NonNull2
  public final ImageButton rightBtn;

  @NonNull2
  public final TextView rightTv;

  @NonNull2
  public final TextView titleTv;

  @NonNull2
  public final TextView tvCancel;

  private ToolbarPaipaiBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout appbarLayout, @NonNull2 ImageButton leftBtn,
      @NonNull2 ImageButton rightBtn, @NonNull2 TextView rightTv, @NonNull2 TextView titleTv,
      @NonNull2 TextView tvCancel) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ToolbarPaipaiBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ToolbarPaipaiBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives layout params from the parent; the view is added
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.toolbar_paipai, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ToolbarPaipaiBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.left_btn;
      ImageButton leftBtn = ViewFinder.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewFinder.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewFinder.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewFinder.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and appbarLayout.
      return new ToolbarPaipaiBinding(rootView_, rootView_, leftBtn, rightBtn, rightTv, titleTv,
          tvCancel);
    }
    // id holds the first child not found when the block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
