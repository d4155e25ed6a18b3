/*
 * Binds the picture-less service item layout: a RelativeLayout root with a logo, a title, a
 * description and a have_a_look text. inflate builds the tree from R.layout.service_item_no_pic
 * and hands it to bind. bind finds the four children by id in order, reuses the root as
 * rlItemRoot, and stops at the first missing view with a NullPointerException carrying its
 * resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ServiceItemNoPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivServiceLogo;

  /**
   * Set from the cast root in bind, so it and getRoot() are one view.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceHaveALook;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Reachable only from bind, so each instance holds views already found in the tree.
   */
  private ServiceItemNoPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivServiceLogo, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView tvServiceDescription, @NonNull TextView tvServiceHaveALook,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceLogo = ivServiceLogo;
    this.rlItemRoot = rlItemRoot;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceHaveALook = tvServiceHaveALook;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params but attaching is manual, so bind sees the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.service_item_no_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemNoPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Four lookups run in order; with tv_service_description and tv_service_title both missing,
    // the error names tv_service_description, and the title lookup never runs.
    missingId: {
      id = R.id.iv_service_logo;
      ImageView ivServiceLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      // The root cast sits after the logo lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_service_description;
      TextView tvServiceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_have_a_look;
      TextView tvServiceHaveALook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHaveALook == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ServiceItemNoPicBinding((RelativeLayout) rootView, ivServiceLogo, rlItemRoot,
          tvServiceDescription, tvServiceHaveALook, tvServiceTitle);
    }
    // id holds the lookup that broke out, so the message names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
