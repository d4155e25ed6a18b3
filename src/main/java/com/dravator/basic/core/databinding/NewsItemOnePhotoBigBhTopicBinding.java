package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Typed view references for news_item_one_photo_big_bh_topic. The root RelativeLayout is exposed
 * both through getRoot and as rlItemRoot.
 */
public final class NewsItemOnePhotoBigBhTopicBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RCImageView ivNewsPic;

  @NonNull2
  public final LinearLayout llTitleContainer;

  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final SpannableTextView tvNewsTitle;

  private NewsItemOnePhotoBigBhTopicBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RCImageView ivNewsPic, @NonNull2 LinearLayout llTitleContainer,
      @NonNull2 RelativeLayout rlItemRoot, @NonNull2 SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.llTitleContainer = llTitleContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemOnePhotoBigBhTopicBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only when attachToParent is false. Otherwise addView throws a
   * NullPointerException.
   */
  @NonNull2
  public static NewsItemOnePhotoBigBhTopicBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout root, which bind expects, even when the
    // caller asks for attachment.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_bh_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only three children are looked up. The fourth field is the root itself.
   */
  @NonNull2
  public static NewsItemOnePhotoBigBhTopicBinding bind(@NonNull2 View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewFinder.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewFinder.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // This cast needs no lookup. If the root is not a RelativeLayout, it throws a
      // ClassCastException before any missing-view report.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemOnePhotoBigBhTopicBinding((RelativeLayout) rootView, ivNewsPic,
          llTitleContainer, rlItemRoot, tvNewsTitle);
    }
    // id names the child whose lookup returned null, because each lookup assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
