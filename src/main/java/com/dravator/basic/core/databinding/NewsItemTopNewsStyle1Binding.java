package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;

/**
 * Source Layout: news_item_top_news_style_1.xml
 */
public final class NewsItemTopNewsStyle1Binding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivTopNews;

  @NonNull2
  public final Marquee3TextView tvTopNew;

  @NonNull2
  public final MarqueeTextView tvTopNewOrigin;

  private NewsItemTopNewsStyle1Binding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView ivTopNews, @NonNull2 Marquee3TextView tvTopNew,
      @NonNull2 MarqueeTextView tvTopNewOrigin) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
    this.tvTopNewOrigin = tvTopNewOrigin;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemTopNewsStyle1Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemTopNewsStyle1Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root's layout params while leaving attaching to
    // the flag below.
    View root = inflater.inflate(R.layout.news_item_top_news_style_1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemTopNewsStyle1Binding bind(@NonNull2 View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Three views are required; the first one not found, in this order, is the ID reported.
      id = R.id.ivTopNews;
      ImageView ivTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      Marquee3TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      id = R.id.tv_top_new_origin;
      MarqueeTextView tvTopNewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewOrigin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new NewsItemTopNewsStyle1Binding((LinearLayout) rootView, ivTopNews, tvTopNew,
          tvTopNewOrigin);
    }
    // id still holds the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
