package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.FragmentBinding;
import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * View binding for the header_nthh_top_news layout with a ConstraintLayout root holding a list and
 * a shadow view.
 */
public final class HeaderNthhTopNewsBinding implements FragmentBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final RecyclerView rvTopNews;

  @NonNullParam
  public final View vWhiteShadow;

  private HeaderNthhTopNewsBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam RecyclerView rvTopNews, @NonNullParam View vWhiteShadow) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @NonNullParam
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static HeaderNthhTopNewsBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static HeaderNthhTopNewsBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated ConstraintLayout that bind() casts.
    View root = inflater.inflate(R.layout.header_nthh_top_news, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static HeaderNthhTopNewsBinding bind(@NonNullParam View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If rv_top_news is absent, v_white_shadow is never checked; only the first missing id is
    // reported.
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      id = R.id.v_white_shadow;
      // No cast here, so any view type with this id is accepted.
      View vWhiteShadow = ViewFinder.findChildViewById(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      return new HeaderNthhTopNewsBinding((ConstraintLayout) rootView, rvTopNews, vWhiteShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
