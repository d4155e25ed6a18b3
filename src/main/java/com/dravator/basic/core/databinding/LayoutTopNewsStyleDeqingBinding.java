/*
 * Binds the deqing top-news layout: a LinearLayout root, an ImageView with id iv_top_news_left and
 * a RecyclerView. inflate turns the layout into views, attaches them to the parent only when
 * asked, and passes the root to bind. bind fetches the image first and the list second; it returns
 * a binding only when both exist and otherwise throws, naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyleDeqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNewsLeft;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyleDeqingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNewsLeft, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.ivTopNewsLeft = ivTopNewsLeft;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyleDeqingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build parameters from,
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyleDeqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_news_style_deqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyleDeqingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_news_left;
      ImageView ivTopNewsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNewsLeft == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      return new LayoutTopNewsStyleDeqingBinding((LinearLayout) rootView, ivTopNewsLeft, rvTopNews);
    }
    // Reached only by a break; id then holds iv_top_news_left or rv_top_news, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
