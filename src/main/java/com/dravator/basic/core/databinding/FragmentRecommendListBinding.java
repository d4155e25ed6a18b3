/*
 * Binds the fragment_recommend_list layout, a FrameLayout root holding an empty-state view and an
 * LRecyclerView, to typed fields. inflate passes the inflated root to bind, which checks both
 * children in order and either returns a binding or throws for the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentRecommendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView recyclerviewAboutList;

  private FragmentRecommendListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView recyclerviewAboutList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerviewAboutList = recyclerviewAboutList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by the explicit addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // emptyView is checked first, so if both children are missing the error names empty_view.
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview_about_list;
      LRecyclerView recyclerviewAboutList =
          (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAboutList == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-FrameLayout root with a
      // missing child reports that missing id rather than a ClassCastException.
      return new FragmentRecommendListBinding((FrameLayout) rootView, emptyView,
          recyclerviewAboutList);
    }
    // id still holds the id of the lookup that failed, which is turned into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
