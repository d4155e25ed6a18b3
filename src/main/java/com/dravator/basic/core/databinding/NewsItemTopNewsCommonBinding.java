/*
 * Binds the news_item_top_news_common layout: a LinearLayout root holding an ImageView and a
 * Marquee2TextView. bind finds both by id after inflate builds the tree unattached and, if asked,
 * adds it to a parent.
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

public final class NewsItemTopNewsCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final Marquee2TextView tvTopNew;

  private NewsItemTopNewsCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopNews,
      @NonNull Marquee2TextView tvTopNew) {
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
  public static NewsItemTopNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_top_news_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The image is found under R.id.ivTopNews, spelled in camel case unlike tv_top_new, so
    // renaming either id in the layout means changing the matching lookup here.
    missingId: {
      id = R.id.ivTopNews;
      ImageView ivTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      // The found view must be a Marquee2TextView or a subclass, or this assignment throws
      // ClassCastException.
      Marquee2TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NewsItemTopNewsCommonBinding((LinearLayout) rootView, ivTopNews, tvTopNew);
    }
    // Example: if the image is present but tv_top_new is not, id equals R.id.tv_top_new and the
    // message ends in id/tv_top_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
