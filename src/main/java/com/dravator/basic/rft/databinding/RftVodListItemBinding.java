/*
 * Binds the VOD list row: a LinearLayout root holding two required ImageViews and one required
 * TextView. Both inflate overloads end in bind, which looks up iv_img, iv_living_tag and tv_name
 * in that order. bind builds the object only when all three are found and throws for the first
 * that is not.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftVodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLivingTag;

  @NonNull
  public final TextView tvName;

  /**
   * Private; the fields are filled only from bind's checked lookups.
   */
  private RftVodListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLivingTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLivingTag = ivLivingTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftVodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftVodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterward; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.rft_vod_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftVodListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks with id set to the failing lookup; a missing iv_living_tag is reported
    // even if tv_name is absent too.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_living_tag;
      ImageView ivLivingTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RftVodListItemBinding((LinearLayout) rootView, ivImg, ivLivingTag, tvName);
    }
    // id here is the one left by the break, converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
