/*
 * Binds the live-activity layout to typed fields: a LinearLayout root, an LRecyclerView and the
 * tvCancel TextView. inflate creates the view tree and passes it to bind. bind finds both children
 * by ID and either builds the binding through the private constructor or throws a
 * NullPointerException naming the missing ID.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

public final class FragmentNewsLiveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private FragmentNewsLiveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the view itself is returned; a requested attach happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsLiveActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can name the failing ID; recycler_view is checked first.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The cast fails with a ClassCastException if this ID belongs to a view that is not an
      // LRecyclerView.
      LRecyclerView recyclerView = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentNewsLiveActivityBinding((LinearLayout) rootView, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
