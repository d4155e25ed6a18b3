package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.rft.R;

/**
 * Binds rft_vod_list_item, whose root must be a LinearLayout.
 */
public final class RftVodListItemBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivImg;

  @NonNull2
  public final ImageView ivLivingTag;

  @NonNull2
  public final TextView tvName;

  private RftVodListItemBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView ivImg,
      @NonNull2 ImageView ivLivingTag, @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLivingTag = ivLivingTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RftVodListItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RftVodListItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params while the item root is returned.
    View root = inflater.inflate(R.layout.rft_vod_list_item, parent, false);
    // addView throws if parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RftVodListItemBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewFinder.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_living_tag;
      // iv_living_tag is required here just like the others, so a layout that leaves it out fails
      // at bind.
      ImageView ivLivingTag = ViewFinder.findChildViewById(rootView, id);
      if (ivLivingTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once all three children are found, so no field is null.
      return new RftVodListItemBinding((LinearLayout) rootView, ivImg, ivLivingTag, tvName);
    }
    // id is the first child in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
