/*
 * Binds the news_item_vertical_video_aq layout, whose ConstraintLayout root also serves as
 * recommendLayout, so getRoot and recommendLayout return the same view. inflate passes the
 * inflated tree to bind. bind looks up iv_pic, iv_text_bg, tv_content and tv_visit, stops at the
 * first one missing, and throws a NullPointerException naming it. Only when all four are found
 * does it build the binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemVerticalVideoAqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RCImageView ivTextBg;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVisit;

  private NewsItemVerticalVideoAqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivPic, @NonNull RCImageView ivTextBg,
      @NonNull ConstraintLayout recommendLayout, @NonNull TextView tvContent,
      @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTextBg = ivTextBg;
    this.recommendLayout = recommendLayout;
    this.tvContent = tvContent;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVerticalVideoAqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVerticalVideoAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_item_vertical_video_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVerticalVideoAqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can name the failing view. With tv_content
    // missing, tv_visit is never searched and the message names tv_content.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_text_bg;
      RCImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBg == null) {
        break missingId;
      }

      // recommendLayout is the root cast, not a looked-up child. This cast runs before the
      // tv_content lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before the last two children are checked.
      ConstraintLayout recommendLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // The root is cast again for the constructor. It is the same object as recommendLayout, so
      // both fields refer to one view.
      return new NewsItemVerticalVideoAqBinding((ConstraintLayout) rootView, ivPic, ivTextBg, recommendLayout, tvContent, tvVisit);
    }
    // getResourceName maps the id held at the break to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
