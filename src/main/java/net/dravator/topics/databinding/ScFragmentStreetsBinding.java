/*
 * Binds the sc_fragment_streets layout, whose RelativeLayout root contains an EmptyLayout and a
 * RecyclerView. bind resolves the two children in a fixed order, empty_view first and recyclerView
 * second. It stops at the first one that is missing, so the holder is created only when both
 * exist.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;

import net.dravator.topics.R;

public final class ScFragmentStreetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both view fields are set once in the constructor and are never null, because bind constructs
   * the holder only after each lookup succeeds.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ScFragmentStreetsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFragmentStreetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFragmentStreetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_fragment_streets, parent, false);
    // The parent is touched only on this path, so a call with attachToParent true needs a non-null
    // parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFragmentStreetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only after empty_view was found. If recyclerView is missing, id now holds
      // R.id.recyclerView and the exception names that ID, not empty_view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ScFragmentStreetsBinding((RelativeLayout) rootView, emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
