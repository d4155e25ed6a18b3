/*
 * Binds the fragment_search_url layout, whose root is a FrameLayout, to seven typed children.
 * These are a ConstraintLayout, an EmptyLayout, two FragmentContainerView instances, a
 * RecyclerView and two TextViews. inflate produces the tree and forwards it to bind. bind resolves
 * each id in a fixed order, stops at the first absent one, and otherwise hands every view to the
 * private constructor. The resulting object only gives access to views and adds no behaviour of
 * its own.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class FragmentSearchUrlBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FragmentContainerView flUrlContainer;

  @NonNull
  public final FragmentContainerView flUrlContainer2;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNews;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private FragmentSearchUrlBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmptyLayout emptyView,
      @NonNull FragmentContainerView flUrlContainer,
      @NonNull FragmentContainerView flUrlContainer2, @NonNull RecyclerView rvNewsList,
      @NonNull TextView tvMore, @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.emptyView = emptyView;
    this.flUrlContainer = flUrlContainer;
    this.flUrlContainer2 = flUrlContainer2;
    this.rvNewsList = rvNewsList;
    this.tvMore = tvMore;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, because inflating with attach on would return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_search_url, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUrlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Leaving through break keeps id set to the lookup that failed, so the message after the block
    // can name it.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flUrlContainer;
      FragmentContainerView flUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUrlContainer == null) {
        break missingId;
      }

      id = R.id.flUrlContainer2;
      // flUrlContainer and flUrlContainer2 are separate ids, and both must be present.
      FragmentContainerView flUrlContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flUrlContainer2 == null) {
        break missingId;
      }

      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentSearchUrlBinding((FrameLayout) rootView, clContainer, emptyView,
          flUrlContainer, flUrlContainer2, rvNewsList, tvMore, tvNews);
    }
    // Example: if cl_container and empty_view are found but flUrlContainer is not, bind stops
    // there, never looks up the later ids, and reports flUrlContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
