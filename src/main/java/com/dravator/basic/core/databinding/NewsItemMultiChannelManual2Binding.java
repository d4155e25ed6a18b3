/*
 * Gives typed access to the cl_img and cl_text containers, the dash_line DashView, the iv_img
 * image, the date and title text views and the view_bg view of the news_item_multi_channel_manual2
 * layout. inflate builds the tree and delegates to bind, which searches eight child ids in a fixed
 * order and throws a NullPointerException naming the first one absent. clRoot is not looked up: it
 * is the ConstraintLayout root itself, so clRoot and getRoot() return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.DashView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelManual2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final DashView dashLine;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * This field is typed as plain View, so subclass methods need a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it has
   * already checked for null.
   */
  private NewsItemMultiChannelManual2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clText, @NonNull DashView dashLine, @NonNull RCImageView ivImg,
      @NonNull TextView tvDate, @NonNull TextView tvImgTitle, @NonNull TextView tvTextTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.clRoot = clRoot;
    this.clText = clText;
    this.dashLine = dashLine;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvImgTitle = tvImgTitle;
    this.tvTextTitle = tvTextTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only supplies layout params, and
    // attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id is set before each one, so a break leaves the
    // missing id in it. For example, with cl_img, cl_text and dash_line found but iv_img absent,
    // the message names iv_img and the later views are never searched.
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This runs only after
      // cl_img is found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.dash_line;
      DashView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new NewsItemMultiChannelManual2Binding((ConstraintLayout) rootView, clImg, clRoot,
          clText, dashLine, ivImg, tvDate, tvImgTitle, tvTextTitle, viewBg);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
