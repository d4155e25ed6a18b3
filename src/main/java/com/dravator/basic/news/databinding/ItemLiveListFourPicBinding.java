/*
 * Binds the item_live_list_four_pic layout: a LinearLayout root holding a RelativeLayout
 * container, four RCImageViews, two nested LinearLayouts and a text view. inflate creates the
 * layout detached, adds it to the parent only on request, and always finishes in bind. bind looks
 * up the eight children in declaration order and stops at the first that is absent. It then throws
 * a NullPointerException that names that child's resource. The root field and getRoot expose the
 * same LinearLayout.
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

public final class ItemLiveListFourPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fourpic;

  @NonNull
  public final RCImageView ivCellNewsListPic1;

  @NonNull
  public final RCImageView ivCellNewsListPic2;

  @NonNull
  public final RCImageView ivCellNewsListPic3;

  @NonNull
  public final RCImageView ivCellNewsListPic4;

  @NonNull
  public final LinearLayout llNewsListPic;

  @NonNull
  public final LinearLayout llNewsListPictop;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Every argument has already been checked as non-null by bind, the only caller, so the fields
   * can be final and NonNull.
   */
  private ItemLiveListFourPicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fourpic, @NonNull RCImageView ivCellNewsListPic1,
      @NonNull RCImageView ivCellNewsListPic2, @NonNull RCImageView ivCellNewsListPic3,
      @NonNull RCImageView ivCellNewsListPic4, @NonNull LinearLayout llNewsListPic,
      @NonNull LinearLayout llNewsListPictop, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fourpic = fourpic;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivCellNewsListPic2 = ivCellNewsListPic2;
    this.ivCellNewsListPic3 = ivCellNewsListPic3;
    this.ivCellNewsListPic4 = ivCellNewsListPic4;
    this.llNewsListPic = llNewsListPic;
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
  public static ItemLiveListFourPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListFourPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachToParent true with a null parent would
    // throw at addView.
    View root = inflater.inflate(R.layout.item_live_list_four_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListFourPicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup now running, so a break carries the missing id to the
    // message below.
    missingId: {
      // The lookups run in a fixed order, so when several children are missing only the first is
      // reported; e.g. without fourpic and tv_content the message names fourpic.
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

      id = R.id.iv_cell_news_list_pic3;
      RCImageView ivCellNewsListPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic3 == null) {
        break missingId;
      }

      id = R.id.iv_cell_news_list_pic4;
      RCImageView ivCellNewsListPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic4 == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pic;
      LinearLayout llNewsListPic = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPic == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pictop;
      LinearLayout llNewsListPictop = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPictop == null) {
        break missingId;
      }

      // The cast runs after the seven lookups above and before tv_content; a root of another type
      // fails with ClassCastException rather than the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLiveListFourPicBinding((LinearLayout) rootView, fourpic, ivCellNewsListPic1,
          ivCellNewsListPic2, ivCellNewsListPic3, ivCellNewsListPic4, llNewsListPic,
          llNewsListPictop, root, tvContent);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
