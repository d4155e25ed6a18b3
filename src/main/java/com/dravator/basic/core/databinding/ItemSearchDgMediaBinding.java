package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Typed view references for item_search_dg_media. The constructor is private and only bind calls
 * it, after every lookup has returned non-null, so no field is ever null.
 */
public final class ItemSearchDgMediaBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final FollowButton followBtn;

  @NonNullParam
  public final RCImageView ivImg;

  @NonNullParam
  public final ImageView ivLogoV;

  @NonNullParam
  public final TextView tvName;

  private ItemSearchDgMediaBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam FollowButton followBtn, @NonNullParam RCImageView ivImg,
      @NonNullParam ImageView ivLogoV, @NonNullParam TextView tvName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivImg = ivImg;
    this.ivLogoV = ivLogoV;
    this.tvName = tvName;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemSearchDgMediaBinding inflate(@NonNullParam LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not applied, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemSearchDgMediaBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is left to
    // addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_dg_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemSearchDgMediaBinding bind(@NonNullParam View rootView) {
    int id;
    // id is set before each lookup. On a break it names the first missing view, checked in field
    // order.
    missingId: {
      id = R.id.follow_btn;
      FollowButton followBtn = ViewFinder.findChildView(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewFinder.findChildView(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_logo_v;
      ImageView ivLogoV = ViewFinder.findChildView(rootView, id);
      if (ivLogoV == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a LinearLayout then fails
      // with ClassCastException.
      return new ItemSearchDgMediaBinding((LinearLayout) rootView, followBtn, ivImg, ivLogoV,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
