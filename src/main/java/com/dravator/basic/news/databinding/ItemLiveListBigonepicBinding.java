/*
 * Binds the item_live_list_bigonepic layout: a LinearLayout root with one RCImageView and one text
 * view. Callers get the binding either from inflate, which creates the layout and optionally
 * attaches it, or from bind on a view they already have. Both paths end in bind's checks. The root
 * field and getRoot both return the LinearLayout root.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListBigonepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemLiveListBigonepicBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivCellNewsListPic1, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBigonepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBigonepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps one code path for both cases; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_list_bigonepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBigonepicBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to that child's id; e.g. no tv_content means
    // the message names tv_content.
    missingId: {
      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      // Comes after the image lookup, so a missing image is reported before a wrong root type,
      // which throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveListBigonepicBinding((LinearLayout) rootView, ivCellNewsListPic1, root,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
