/*
 * Binds the mini-program service item layout: a RelativeLayout root holding a cover, a logo, tag,
 * title and description texts, an ImageView and a TextView for have_a_look, and the fl_use
 * LinearLayout. inflate builds the tree from R.layout.service_item_mini_program_origin and hands
 * it to bind, which can also wrap a tree inflated elsewhere. bind resolves eight children by id in
 * a fixed order and aborts at the first absent one with a NullPointerException naming it. It
 * reuses the root as rlItemRoot. All fields are final, so they keep pointing at the views found at
 * bind time.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemMiniProgramOriginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the fl_use view to LinearLayout, so the layout must declare it as one or a
   * subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flUse;

  @NonNull
  public final RCImageView ivServiceCover;

  @NonNull
  public final ImageView ivServiceHaveALook;

  @NonNull
  public final ImageView ivServiceLogo;

  /**
   * Not found by id: it is the root passed to bind, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceHaveALook;

  @NonNull
  public final TextView tvServiceTag;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Private so only bind, after all eight lookups succeed, can create an instance.
   */
  private ServiceItemMiniProgramOriginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flUse, @NonNull RCImageView ivServiceCover,
      @NonNull ImageView ivServiceHaveALook, @NonNull ImageView ivServiceLogo,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvServiceDescription,
      @NonNull TextView tvServiceHaveALook, @NonNull TextView tvServiceTag,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.flUse = flUse;
    this.ivServiceCover = ivServiceCover;
    this.ivServiceHaveALook = ivServiceHaveALook;
    this.ivServiceLogo = ivServiceLogo;
    this.rlItemRoot = rlItemRoot;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceHaveALook = tvServiceHaveALook;
    this.tvServiceTag = tvServiceTag;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemMiniProgramOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMiniProgramOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, but attaching is done by hand so bind gets the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_mini_program_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemMiniProgramOriginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are absent: with both iv_service_logo
    // and tv_service_tag missing, the error names iv_service_logo because it is searched first.
    missingId: {
      id = R.id.fl_use;
      LinearLayout flUse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUse == null) {
        break missingId;
      }

      id = R.id.iv_service_cover;
      RCImageView ivServiceCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      id = R.id.iv_service_have_a_look;
      ImageView ivServiceHaveALook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceHaveALook == null) {
        break missingId;
      }

      id = R.id.iv_service_logo;
      ImageView ivServiceLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      // The root is cast here, after four lookups; a root that is not a RelativeLayout throws
      // ClassCastException instead of a missing-view error.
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

      id = R.id.tv_service_tag;
      TextView tvServiceTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTag == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ServiceItemMiniProgramOriginBinding((RelativeLayout) rootView, flUse, ivServiceCover,
          ivServiceHaveALook, ivServiceLogo, rlItemRoot, tvServiceDescription, tvServiceHaveALook,
          tvServiceTag, tvServiceTitle);
    }
    // id still holds the lookup that broke out, so getResourceName turns, for example,
    // R.id.tv_service_title into its package:id/tv_service_title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
