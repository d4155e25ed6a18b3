/*
 * Holds typed references into the sc_layout_recommend_strait_friend layout: a RecyclerView and a
 * TextView under a LinearLayout root. inflate creates the tree and bind resolves both children by
 * ID, throwing if either is absent, so a returned binding has every field set.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScLayoutRecommendStraitFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChangeABatch;

  private ScLayoutRecommendStraitFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChangeABatch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvChangeABatch = tvChangeABatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView attaches only when asked, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sc_layout_recommend_strait_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScLayoutRecommendStraitFriendBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in order, recycler_view then tv_change_a_batch; the first one that is absent
    // breaks out with id still set to it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change_a_batch;
      TextView tvChangeABatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeABatch == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ScLayoutRecommendStraitFriendBinding((LinearLayout) rootView, recyclerView,
          tvChangeABatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
