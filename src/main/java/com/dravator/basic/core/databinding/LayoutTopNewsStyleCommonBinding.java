/*
 * Ties the shared top-news layout to a binding object holding its FrameLayout root and the
 * RecyclerView found beneath it. Both inflate overloads lead to bind, which does the one lookup
 * and either returns the binding or throws.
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

public final class LayoutTopNewsStyleCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyleCommonBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout parameters
    // for that parent; when attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_top_news_style_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyleCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no rv_top_news below the root; control leaves the labeled
      // block and the method throws NullPointerException instead of returning.
      if (rvTopNews == null) {
        break missingId;
      }

      return new LayoutTopNewsStyleCommonBinding((FrameLayout) rootView, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
