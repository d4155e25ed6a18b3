/*
 * Binds the item_integral_task layout to typed view references. inflate creates the views and
 * delegates to bind, which finds the status, task and task-completion TextViews in that order.
 * bind then stores them with the RelativeLayout root in a holder whose final fields are set only
 * by the private constructor. Lookup stops at the first absent child and throws, so a holder is
 * built only when all three views exist.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.me.R;

public final class ItemIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskCompletion;

  private ItemIntegralTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStatus,
      @NonNull TextView tvTask, @NonNull TextView tvTaskCompletion) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTask = tvTask;
    this.tvTaskCompletion = tvTaskCompletion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to supply, so the root keeps only the
    // layout attributes the inflater can honour without a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView when the
    // flag is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_completion;
      TextView tvTaskCompletion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCompletion == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout; a different root type throws a
      // ClassCastException.
      return new ItemIntegralTaskBinding((RelativeLayout) rootView, tvStatus, tvTask,
          tvTaskCompletion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
