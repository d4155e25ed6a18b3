/*
 * Binds the header_nthh_top_news layout: a ConstraintLayout root with a RecyclerView and a plain
 * View. The inflate overloads inflate detached, optionally add the root to the parent, and then
 * call bind. bind requires both children and throws naming the first id it cannot find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class HeaderNthhTopNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  /**
   * Typed as a plain View, so any view class with id v_white_shadow is accepted without a cast.
   */
  @NonNull
  public final View vWhiteShadow;

  private HeaderNthhTopNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopNews, @NonNull View vWhiteShadow) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNthhTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNthhTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_nthh_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNthhTopNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_top_news;
      // Checked first, so if both ids are missing, the exception names rv_top_news.
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      id = R.id.v_white_shadow;
      View vWhiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to match the type getRoot returns; any other root
      // class throws ClassCastException here.
      return new HeaderNthhTopNewsBinding((ConstraintLayout) rootView, rvTopNews, vWhiteShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
