/*
 * Binds the fragment_home_shot_list layout, a RelativeLayout root, to three PImageView children
 * and one TextView title. inflate creates the tree and passes it to bind. bind looks up iv_add,
 * iv_camera, iv_my_light_house and tv_page_title in that order and builds the binding only when
 * all four are present. If any is missing, it throws a NullPointerException naming the first one
 * not found.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.PImageView;
import com.dravator.basic.me.R;

public final class FragmentHomeShotListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PImageView ivAdd;

  @NonNull
  public final PImageView ivCamera;

  @NonNull
  public final PImageView ivMyLightHouse;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The parameters match the lookup order in bind. Nothing is checked here, so the non-null
   * guarantee rests on bind.
   */
  private FragmentHomeShotListBinding(@NonNull RelativeLayout rootView, @NonNull PImageView ivAdd,
      @NonNull PImageView ivCamera, @NonNull PImageView ivMyLightHouse,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCamera = ivCamera;
    this.ivMyLightHouse = ivMyLightHouse;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the returned root has no parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-detached-then-add pattern as the other bindings applies: parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_shot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShotListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Each of the three icon lookups casts to PImageView, so a plain ImageView with the same id
      // would throw ClassCastException.
      id = R.id.iv_add;
      PImageView ivAdd = (PImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      PImageView ivCamera = (PImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_my_light_house;
      // For example, with iv_add and iv_camera present but iv_my_light_house absent, the block is
      // left here and the message names iv_my_light_house.
      PImageView ivMyLightHouse = (PImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyLightHouse == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentHomeShotListBinding((RelativeLayout) rootView, ivAdd, ivCamera,
          ivMyLightHouse, tvPageTitle);
    }
    // The resource name, rather than the raw int, is put in the message so the missing view can be
    // found in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
