/*
 * Binds pop_activity_chart, a RelativeLayout root containing an EmptyLayout, an LRecyclerView, a
 * nested RelativeLayout and a TextView. inflate and bind share one path: the layout is inflated,
 * then bind finds the four children by id in field order and builds the binding through the
 * private constructor. An absent child makes bind throw a NullPointerException carrying that
 * child's resource name, so no binding exists with null fields.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class PopActivityChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView ircActivity;

  @NonNull
  public final RelativeLayout topContain;

  @NonNull
  public final TextView tvChartCancel;

  /**
   * Private so that instances come only from bind, after each view has been checked non-null.
   */
  private PopActivityChartBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView ircActivity,
      @NonNull RelativeLayout topContain, @NonNull TextView tvChartCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ircActivity = ircActivity;
    this.topContain = topContain;
    this.tvChartCancel = tvChartCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.irc_activity;
      LRecyclerView ircActivity = ViewBindings.findChildViewById(rootView, id);
      if (ircActivity == null) {
        break missingId;
      }

      id = R.id.top_contain;
      RelativeLayout topContain = ViewBindings.findChildViewById(rootView, id);
      if (topContain == null) {
        break missingId;
      }

      id = R.id.tv_chart_cancel;
      TextView tvChartCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartCancel == null) {
        break missingId;
      }

      // All four lookups have passed at this point; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new PopActivityChartBinding((RelativeLayout) rootView, emptyView, ircActivity,
          topContain, tvChartCancel);
    }
    // With empty_view present and irc_activity missing, the break occurs at the second lookup, so
    // top_contain and tv_chart_cancel are never searched and the message names irc_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
