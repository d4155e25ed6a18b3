package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of news_item_24_hour with a ConstraintLayout root; every field is looked up once
 * in bind and never reassigned.
 */
public final class NewsItem24HourBinding implements k1f {
  @tj9
  private final ConstraintLayout rootView;

  @tj9
  public final RCImageView ivImg;

  @tj9
  public final ImageView ivRing;

  @tj9
  public final LinearLayout llContent;

  @tj9
  public final TextView tvDescription;

  @tj9
  public final TextView tvTime;

  @tj9
  public final TextView tvTitle;

  @tj9
  public final View vLineVertical;

  private NewsItem24HourBinding(@tj9 ConstraintLayout rootView, @tj9 RCImageView ivImg,
      @tj9 ImageView ivRing, @tj9 LinearLayout llContent,
      @tj9 TextView tvDescription, @tj9 TextView tvTime, @tj9 TextView tvTitle,
      @tj9 View vLineVertical) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRing = ivRing;
    this.llContent = llContent;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLineVertical = vLineVertical;
  }

  @Override
  @tj9
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @tj9
  public static NewsItem24HourBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static NewsItem24HourBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added below only when asked.
    View root = inflater.inflate(R.layout.news_item_24_hour, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static NewsItem24HourBinding bind(@tj9 View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break always reports the view
    // that was missing.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) l1f.a(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = (ImageView) l1f.a(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) l1f.a(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) l1f.a(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) l1f.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) l1f.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_vertical;
      View vLineVertical = l1f.a(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new NewsItem24HourBinding((ConstraintLayout) rootView, ivImg, ivRing, llContent,
          tvDescription, tvTime, tvTitle, vLineVertical);
    }
    // Reached only by a break; getResourceName turns the last tried ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
