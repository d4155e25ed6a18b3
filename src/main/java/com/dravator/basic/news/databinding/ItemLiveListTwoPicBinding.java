/*
 * Binds the item_live_list_two_pic layout: a LinearLayout root holding a RelativeLayout container
 * named fourpic, two RCImageViews, one nested LinearLayout and a text view. inflate creates the
 * layout detached, adds it to the parent only when asked, and always hands it to bind. bind finds
 * the five children in a fixed order and throws on the first that is absent, naming its id. Both
 * getRoot and the root field return the LinearLayout root.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveListTwoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fourpic;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final RCImageView ivCellNewsListPic2;

  @NonNull
  public final LinearLayout llNewsListPictop;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemLiveListTwoPicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fourpic, @NonNull RCImageView ivCellNewsListPic1,
      @NonNull RCImageView ivCellNewsListPic2, @NonNull LinearLayout llNewsListPictop,
      @NonNull LinearLayout root, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fourpic = fourpic;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivCellNewsListPic2 = ivCellNewsListPic2;
    this.llNewsListPictop = llNewsListPictop;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListTwoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater read its layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live_list_two_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListTwoPicBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so any break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      // With several children missing only the first in this order is reported; e.g. missing both
      // pictures gives the pic1 name.
      id = R.id.fourpic;
      RelativeLayout fourpic = ViewBindings.findChildViewById(rootView, id);
      if (fourpic == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic1;
      RCImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic2;
      RCImageView ivCellNewsListPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic2 == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pictop;
      LinearLayout llNewsListPictop = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPictop == null) {
        break missingId;
      }

      // Placed between the lookups, so a wrong root type surfaces as ClassCastException only once
      // the first four children were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveListTwoPicBinding((LinearLayout) rootView, fourpic, ivCellNewsListPic1,
          ivCellNewsListPic2, llNewsListPictop, root, tvContent);
    }
    // The numeric id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
