package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds news_item_vertical_video_aq; recommendLayout is the root ConstraintLayout, not a separate
 * child.
 */
public final class NewsItemVerticalVideoAqBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView ivPic;

  @NonNull2
  public final RCImageView ivTextBg;

  @NonNull2
  public final ConstraintLayout recommendLayout;

  @NonNull2
  public final TextView tvContent;

  @NonNull2
  public final TextView tvVisit;

  private NewsItemVerticalVideoAqBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 RCImageView ivPic, @NonNull2 RCImageView ivTextBg,
      @NonNull2 ConstraintLayout recommendLayout, @NonNull2 TextView tvContent,
      @NonNull2 TextView tvVisit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTextBg = ivTextBg;
    this.recommendLayout = recommendLayout;
    this.tvContent = tvContent;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemVerticalVideoAqBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemVerticalVideoAqBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens below and requires
    // a parent.
    View root = inflater.inflate(R.layout.news_item_vertical_video_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemVerticalVideoAqBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups stop at the first absent view, leaving its ID in id for the error below.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewFinder.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_text_bg;
      RCImageView ivTextBg = ViewFinder.findChildViewById(rootView, id);
      if (ivTextBg == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it is always present and needs no check.
      ConstraintLayout recommendLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewFinder.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      return new NewsItemVerticalVideoAqBinding((ConstraintLayout) rootView, ivPic, ivTextBg, recommendLayout, tvContent, tvVisit);
    }
    // The exception names the missing view's resource so a layout change that drops or renames an
    // ID is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
