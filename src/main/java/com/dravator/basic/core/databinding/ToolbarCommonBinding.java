package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.R;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull2
  private final AppBarLayout rootView;

  @NonNull2
  public final AppBarLayout appbarLayout;

  @NonNull2
  public final ImageButton icAudio;

  @NonNull2
  public final ImageButton leftBtn;

  @NonNull2
  public final TextView leftTv;

  @NonNull2
  public final ImageButton rightBtn;

  @NonNull2
  public final TextView rightTv;

  @NonNull2
  public final TextView titleTv;

  @NonNull2
  public final Toolbar toolbar;

  private ToolbarCommonBinding(@NonNull2 AppBarLayout rootView,
      @NonNull2 AppBarLayout appbarLayout, @NonNull2 ImageButton icAudio,
      @NonNull2 ImageButton leftBtn, @NonNull2 TextView leftTv, @NonNull2 ImageButton rightBtn,
      @NonNull2 TextView rightTv, @NonNull2 TextView titleTv, @NonNull2 Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.icAudio = icAudio;
    this.leftBtn = leftBtn;
    this.leftTv = leftTv;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull2
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ToolbarCommonBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ToolbarCommonBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params; attaching
    // is left to the flag below.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ToolbarCommonBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The root doubles as appbarLayout, so the layout root must be an AppBarLayout or this cast
      // throws ClassCastException.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      // Each lookup sets id before searching, so a failure reports exactly the missing view; all
      // seven children are required.
      id = R.id.ic_audio;
      ImageButton icAudio = ViewFinder.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewFinder.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewFinder.findChildViewById(rootView, id);
      if (leftTv == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and appbarLayout are the same object.
      return new ToolbarCommonBinding((AppBarLayout) rootView, appbarLayout, icAudio, leftBtn,
          leftTv, rightBtn, rightTv, titleTv, toolbar);
    }
    // Only reached after a break; id is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
