package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;

/**
 * Holds the views of item_news_flash_hot; bind either returns all of them non-null or throws.
 */
public final class ItemNewsFlashHotBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivImg;

  @NonNull2
  public final TextView tvTitle;

  private ItemNewsFlashHotBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView ivImg,
      @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemNewsFlashHotBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemNewsFlashHotBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done separately below so the returned
    // view is always the item root.
    View root = inflater.inflate(R.layout.item_news_flash_hot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemNewsFlashHotBinding bind(@NonNull2 View rootView) {
    int id;
    // A break jumps past the constructor with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root must be a LinearLayout in the layout file, or this cast throws.
      return new ItemNewsFlashHotBinding((LinearLayout) rootView, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its resource name so the broken layout can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
