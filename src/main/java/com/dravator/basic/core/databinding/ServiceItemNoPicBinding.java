package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Holds the views of R.layout.service_item_no_pic: a logo, three texts and the RelativeLayout
 * root, which is also rlItemRoot.
 */
public final class ServiceItemNoPicBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivServiceLogo;

  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final TextView tvServiceDescription;

  @NonNull2
  public final TextView tvServiceHaveALook;

  @NonNull2
  public final TextView tvServiceTitle;

  private ServiceItemNoPicBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivServiceLogo, @NonNull2 RelativeLayout rlItemRoot,
      @NonNull2 TextView tvServiceDescription, @NonNull2 TextView tvServiceHaveALook,
      @NonNull2 TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceLogo = ivServiceLogo;
    this.rlItemRoot = rlItemRoot;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceHaveALook = tvServiceHaveALook;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ServiceItemNoPicBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ServiceItemNoPicBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_no_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ServiceItemNoPicBinding bind(@NonNull2 View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The four child lookups each stop binding on null, so a layout that drops any of them cannot
    // be bound.
    missingId: {
      id = R.id.iv_service_logo;
      ImageView ivServiceLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      // rlItemRoot is the root view itself; a root that is not a RelativeLayout throws a
      // ClassCastException here.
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

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ServiceItemNoPicBinding((RelativeLayout) rootView, ivServiceLogo, rlItemRoot,
          tvServiceDescription, tvServiceHaveALook, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
