/*
 * Binds item_cloud_rct, a RelativeLayout row with an RCImageView logo, two ImageViews, a
 * RecyclerView of tags, a TextView name, a SpannableTextView position and a TextView treatment.
 * inflate builds the tree and calls bind, which resolves the seven children one after another in a
 * fixed order. It returns a holder only when all seven are present. The first missing id ends the
 * lookup and is reported by resource name in a NullPointerException; later children are not
 * checked.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemCloudRctBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivEnterpriseLogo;

  @NonNull
  public final ImageView ivFamousBusiness;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * bind supplies only the RecyclerView widget; no adapter or layout manager is attached to it
   * here.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final SpannableTextView tvPosition;

  @NonNull
  public final TextView tvTreatment;

  private ItemCloudRctBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivEnterpriseLogo, @NonNull ImageView ivFamousBusiness,
      @NonNull ImageView ivRecommend, @NonNull RecyclerView rvTags,
      @NonNull TextView tvEnterpriseName, @NonNull SpannableTextView tvPosition,
      @NonNull TextView tvTreatment) {
    this.rootView = rootView;
    this.ivEnterpriseLogo = ivEnterpriseLogo;
    this.ivFamousBusiness = ivFamousBusiness;
    this.ivRecommend = ivRecommend;
    this.rvTags = rvTags;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvPosition = tvPosition;
    this.tvTreatment = tvTreatment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudRctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudRctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root is not in parent, and adding it is left to the
    // caller.
    View root = inflater.inflate(R.layout.item_cloud_rct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudRctBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then holds the view that was not found.
    int id;
    // Example: if iv_enterprise_logo and iv_famous_business resolve but iv_recommend does not, id
    // holds R.id.iv_recommend when the break runs, and rv_tags through tv_treatment are never
    // looked up.
    missingId: {
      id = R.id.iv_enterprise_logo;
      RCImageView ivEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseLogo == null) {
        break missingId;
      }

      id = R.id.iv_famous_business;
      ImageView ivFamousBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivFamousBusiness == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      // A view with this id that is not a SpannableTextView fails with ClassCastException on
      // assignment rather than giving a null result.
      SpannableTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_treatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root.
      return new ItemCloudRctBinding((RelativeLayout) rootView, ivEnterpriseLogo, ivFamousBusiness,
          ivRecommend, rvTags, tvEnterpriseName, tvPosition, tvTreatment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
