package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * A view binding class for the layout news_item_atlas_single.xml
 */
public final class NewsItemAtlasSingleBinding implements k1f {
  /**
   * Holds the views of news_item_atlas_single with a RelativeLayout root.
   */
  @tj9
  private final RelativeLayout rootView;

  @tj9
  public final RCImageView ivNewsPic1;

  @tj9
  public final RelativeLayout rlItemRoot;

  @tj9
  public final TextView tvPicNum;

  @tj9
  public final TextView tvTitle;

  private NewsItemAtlasSingleBinding(@tj9 RelativeLayout rootView,
      @tj9 RCImageView ivNewsPic1, @tj9 RelativeLayout rlItemRoot,
      @tj9 TextView tvPicNum, @tj9 TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsPic1 = ivNewsPic1;
    this.rlItemRoot = rlItemRoot;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @tj9
  public RelativeLayout getRoot() {
    return rootView;
  }

  @tj9
  public static NewsItemAtlasSingleBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static NewsItemAtlasSingleBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attach step below is skipped unless attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_atlas_single, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static NewsItemAtlasSingleBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = (RCImageView) l1f.a(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, so it is never checked for null and always equals rootView.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_pic_num;
      TextView tvPicNum = (TextView) l1f.a(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) l1f.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root and rlItemRoot casts need a RelativeLayout at the top of the layout, or a
      // ClassCastException is thrown.
      return new NewsItemAtlasSingleBinding((RelativeLayout) rootView, ivNewsPic1, rlItemRoot,
          tvPicNum, tvTitle);
    }
    // Reached only by a break; names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
