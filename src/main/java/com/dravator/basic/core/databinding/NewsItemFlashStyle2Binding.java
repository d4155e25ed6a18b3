/*
 * Binds the news_item_flash_style2 layout, whose LinearLayout root holds an ImageView, a
 * RecyclerView named rv_flash and a TextView. The inflate overloads produce the root and pass it
 * to bind. bind checks iv_news_pic, rv_flash and tv_more in sequence and throws with the name of
 * the first one absent. It returns an immutable holder in which rlItemRoot and rootView are the
 * same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsPic;

  /**
   * Same reference as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvFlash;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashStyle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsPic,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rvFlash, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.rvFlash = rvFlash;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so that bind receives the layout root. Attaching afterwards is done
   * manually and requires a non-null parent.
   */
  @NonNull
  public static NewsItemFlashStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle2Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_news_pic;
      ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException after iv_news_pic is found but before rv_flash is checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_flash;
      RecyclerView rvFlash = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFlash == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashStyle2Binding((LinearLayout) rootView, ivNewsPic, rlItemRoot, rvFlash,
          tvMore);
    }
    // Names the first failure in lookup order. For example, a layout lacking both rv_flash and
    // tv_more reports rv_flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
