/*
 * Binds the choose-image pop layout: it inflates or accepts a RelativeLayout root, looks up its
 * four required child views by id and keeps them as final fields. Both inflate overloads end in
 * bind. bind either returns a binding with every view set or throws a NullPointerException naming
 * the first id it could not find, so a returned binding never holds a null view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutChooseImagePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final View viewDivider;

  private LayoutChooseImagePopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseImagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseImagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that it returns the inflated root rather
    // than parent. Passing parent still gives the root layout params suited to it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_choose_image_pop, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseImagePopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the missing view. For
    // example, if tv_album is absent the block stops there, the message reports that resource
    // name, and tv_camera and view_divider are never checked.
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutChooseImagePopBinding((RelativeLayout) rootView, llCancel, tvAlbum, tvCamera,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
