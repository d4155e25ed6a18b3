/*
 * Gives typed access to a LinearLayout with an ImageView and two TextViews, all required. bind
 * finds each child by ID in a fixed order and builds the holder only when every one is present.
 * The inflate overloads inflate the layout and pass its root to bind.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class NewsFlashHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private NewsFlashHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewsFlashHeaderBinding bind(@NonNull View rootView) {
    // iv_img and tv_title are also used by ListItemChannelSubstationBinding. Each lookup searches
    // only under the rootView given here, so the shared IDs resolve within this layout alone.
    // Lookup order is iv_img, tv_desc, tv_title. The first null leaves the block with id still set
    // to that ID.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new NewsFlashHeaderBinding((LinearLayout) rootView, ivImg, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsFlashHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.news_flash_header, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
