/*
 * Gives typed access to the common_jy top-news layout: its FrameLayout root through getRoot and
 * its RecyclerView through rvTopNews. Instances come only from bind, reached directly or through
 * either inflate overload, so both references are set once and never change.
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

/**
 * The fields are final and filled only after bind's lookup succeeds, so callers can use rvTopNews
 * without a null check.
 */
public final class LayoutTopNewsStyleCommonJyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyleCommonJyBinding(@NonNull FrameLayout rootView,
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
  public static LayoutTopNewsStyleCommonJyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyleCommonJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_news_style_common_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyleCommonJyBinding bind(@NonNull View rootView) {
    // Assigning id before each lookup keeps the failing id available after the block ends, which
    // the exception message depends on.
    int id;
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout's root is not a FrameLayout, this
      // line throws ClassCastException.
      return new LayoutTopNewsStyleCommonJyBinding((FrameLayout) rootView, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
