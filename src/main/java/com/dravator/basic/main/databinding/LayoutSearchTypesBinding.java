/*
 * Binds layout_search_types, a LinearLayout holding two TextViews, tvFullTextSearch and
 * tvTitleSearch. inflate loads the layout and defers to bind. bind resolves both TextViews by id,
 * throws NullPointerException if either is missing, and stores them with the root.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutSearchTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvFullTextSearch;
  @NonNull
  public final TextView tvTitleSearch;
  private LayoutSearchTypesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFullTextSearch, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.tvFullTextSearch = tvFullTextSearch;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment happens through addView. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTypesBinding bind(@NonNull View rootView) {

    // Lookups run in field order and stop at the first missing id, so the exception names only
    // that one even if both are absent.
    int id = R.id.tv_full_text_search;
    TextView tvFullTextSearch = ViewBindings.findChildViewById(rootView, id);
    if (tvFullTextSearch == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_title_search;
    TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleSearch == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout; any other type throws
    // ClassCastException.
    return new LayoutSearchTypesBinding((LinearLayout) rootView, tvFullTextSearch, tvTitleSearch);
  }
}
