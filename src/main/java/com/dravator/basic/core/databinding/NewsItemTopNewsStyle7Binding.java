/*
 * Binds the news_item_top_news_style_7 layout, whose LinearLayout root holds an ImageView under
 * R.id.ivTopNews and a Marquee2TextView under R.id.tv_top_new. Both inflate overloads inflate the
 * layout and pass its root to bind. bind tries the two lookups in order and creates the binding
 * only when both succeed. If a lookup fails, bind throws with the name of the first missing ID.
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
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

/**
 * Source Layout: news_item_top_news_style_7.xml
 */
public final class NewsItemTopNewsStyle7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final Marquee2TextView tvTopNew;

  private NewsItemTopNewsStyle7Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNews, @NonNull Marquee2TextView tvTopNew) {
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
  public static NewsItemTopNewsStyle7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent yields the parent's layout params, while the false attachRoot leaves
    // attachment to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_top_news_style_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle7Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The image is resolved first. If it is missing, the break happens with id still
      // R.id.ivTopNews, and the title is never looked up.
      id = R.id.ivTopNews;
      ImageView ivTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      // The view found under this ID is assigned to a Marquee2TextView variable, so any other view
      // type there throws a ClassCastException.
      Marquee2TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // Both children are non-null here. The root must be a LinearLayout for the cast.
      return new NewsItemTopNewsStyle7Binding((LinearLayout) rootView, ivTopNews, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
