/*
 * Binds the toolbar_common layout, an AppBarLayout root around a Toolbar with left and right image
 * buttons, left and right labels, a title label and an audio button. inflate produces the view,
 * optionally adds it to a parent, and hands its root to bind. bind resolves seven children by ID
 * in a fixed order and builds the binding, or throws if any is absent. The appbarLayout field is
 * the root itself, so it and getRoot return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.R;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton icAudio;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCommonBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton icAudio,
      @NonNull ImageButton leftBtn, @NonNull TextView leftTv, @NonNull ImageButton rightBtn,
      @NonNull TextView rightTv, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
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
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached applies the parent's layout params without attaching; the add is done
    // separately so bind receives the AppBarLayout root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not an AppBarLayout fails with
      // ClassCastException before any child is looked up, whereas an absent child gives
      // NullPointerException.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.ic_audio;
      ImageButton icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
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

      id = R.id.toolbar;
      // The target type is the androidx.appcompat Toolbar, so a view with this ID of another
      // Toolbar class fails the typed assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Once all seven lookups succeed, the same root is passed twice, as rootView and as
      // appbarLayout.
      return new ToolbarCommonBinding((AppBarLayout) rootView, appbarLayout, icAudio, leftBtn,
          leftTv, rightBtn, rightTv, titleTv, toolbar);
    }
    // The checks stop at the first gap; if both left_tv and title_tv are absent, only left_tv,
    // which is checked first, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
