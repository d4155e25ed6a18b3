/*
 * Binds the layout_top_news_style2 layout: a FrameLayout root, also exposed as
 * flTopNewsBelowBanner, and the RecyclerView rvTopNews. inflate produces the tree and bind wraps
 * it, throwing if rv_top_news is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTopNewsBelowBanner;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyle2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTopNewsBelowBanner, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.flTopNewsBelowBanner = flTopNewsBelowBanner;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without adding
    // it; attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_top_news_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // flTopNewsBelowBanner is the root itself cast to FrameLayout, so it and getRoot() return
      // the same view and it cannot be missing; a non-FrameLayout root throws ClassCastException
      // here.
      FrameLayout flTopNewsBelowBanner = (FrameLayout) rootView;

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      return new LayoutTopNewsStyle2Binding((FrameLayout) rootView, flTopNewsBelowBanner,
          rvTopNews);
    }
    // rv_top_news is the only id that can be named here, being the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
