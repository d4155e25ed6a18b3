/*
 * Binds the news_item_top_news_style_12 layout: a LinearLayout root holding an ImageView
 * (R.id.ivTopNews) and a MarqueeTextView (R.id.tv_top_new). Both inflate overloads end in bind,
 * which looks up each child in turn. The binding is built only once both lookups succeed;
 * otherwise bind throws with the name of the first ID that failed.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;

/**
 * Source Layout: news_item_top_news_style_12.xml
 */
public final class NewsItemTopNewsStyle12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final MarqueeTextView tvTopNew;

  private NewsItemTopNewsStyle12Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNews, @NonNull MarqueeTextView tvTopNew) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from the parent, but attachToParent decides whether the addView below
    // runs; a true value with a null parent fails there.
    View root = inflater.inflate(R.layout.news_item_top_news_style_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle12Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is set just before each lookup, so after a break it still holds the ID that failed. For
      // example, if the image is found but the text view is not, id equals R.id.tv_top_new when
      // control reaches the message.
      id = R.id.ivTopNews;
      ImageView ivTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      MarqueeTextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // Both children are non-null here. The root must be a LinearLayout for this cast to succeed.
      return new NewsItemTopNewsStyle12Binding((LinearLayout) rootView, ivTopNews, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
