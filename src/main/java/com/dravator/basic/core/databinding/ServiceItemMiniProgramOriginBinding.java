package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of R.layout.service_item_mini_program_origin; all nine views are required and a
 * missing one fails bind.
 */
public final class ServiceItemMiniProgramOriginBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final LinearLayout flUse;

  @NonNull2
  public final RCImageView ivServiceCover;

  @NonNull2
  public final ImageView ivServiceHaveALook;

  @NonNull2
  public final ImageView ivServiceLogo;

  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final TextView tvServiceDescription;

  @NonNull2
  public final TextView tvServiceHaveALook;

  @NonNull2
  public final TextView tvServiceTag;

  @NonNull2
  public final TextView tvServiceTitle;

  private ServiceItemMiniProgramOriginBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 LinearLayout flUse, @NonNull2 RCImageView ivServiceCover,
      @NonNull2 ImageView ivServiceHaveALook, @NonNull2 ImageView ivServiceLogo,
      @NonNull2 RelativeLayout rlItemRoot, @NonNull2 TextView tvServiceDescription,
      @NonNull2 TextView tvServiceHaveALook, @NonNull2 TextView tvServiceTag,
      @NonNull2 TextView tvServiceTitle) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ServiceItemMiniProgramOriginBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ServiceItemMiniProgramOriginBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_mini_program_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ServiceItemMiniProgramOriginBinding bind(@NonNull2 View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null stops the block, so the error names
    // only the first absent view.
    missingId: {
      id = R.id.fl_use;
      LinearLayout flUse = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (flUse == null) {
        break missingId;
      }

      id = R.id.iv_service_cover;
      RCImageView ivServiceCover = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      id = R.id.iv_service_have_a_look;
      ImageView ivServiceHaveALook = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivServiceHaveALook == null) {
        break missingId;
      }

      id = R.id.iv_service_logo;
      ImageView ivServiceLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      // rlItemRoot is the root view itself, not a child, so no id is set and no null check is
      // needed before it.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_service_description;
      TextView tvServiceDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_have_a_look;
      TextView tvServiceHaveALook = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvServiceHaveALook == null) {
        break missingId;
      }

      id = R.id.tv_service_tag;
      TextView tvServiceTag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvServiceTag == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ServiceItemMiniProgramOriginBinding((RelativeLayout) rootView, flUse, ivServiceCover,
          ivServiceHaveALook, ivServiceLogo, rlItemRoot, tvServiceDescription, tvServiceHaveALook,
          tvServiceTag, tvServiceTitle);
    }
    // getResourceName throws if id is not a known resource; the id here comes from R.id, so it
    // resolves to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
