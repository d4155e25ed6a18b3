/*
 * Binds the news_item_top_news_style_3 layout, which has a LinearLayout root and two plain
 * TextViews, one for the time (R.id.tv_news_time) and one for the headline (R.id.tv_top_new). The
 * inflate overloads and external callers all end in bind. bind looks the children up one after
 * another and gives up at the first one it cannot find. The exception it throws names that ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

/**
 * Source Layout: news_item_top_news_style_3.xml
 */
public final class NewsItemTopNewsStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvTopNew;

  private NewsItemTopNewsStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewsTime, @NonNull TextView tvTopNew) {
    this.rootView = rootView;
    this.tvNewsTime = tvNewsTime;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; whether the root joins the parent depends on
    // attachToParent and the addView below.
    View root = inflater.inflate(R.layout.news_item_top_news_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The time view is looked up first. So if both children are missing, only R.id.tv_news_time
      // is reported, since the break happens before id is set to the second ID.
      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // Both TextViews are non-null here. The root must be a LinearLayout for the cast to succeed.
      return new NewsItemTopNewsStyle3Binding((LinearLayout) rootView, tvNewsTime, tvTopNew);
    }
    // id is the one that failed, as the lookup that broke out set it last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
