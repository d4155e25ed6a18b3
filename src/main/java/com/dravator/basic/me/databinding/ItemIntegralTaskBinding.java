package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.me.R;

/**
 * Holds the views of R.layout.item_integral_task; all three text views must exist for a binding to
 * be built.
 */
public final class ItemIntegralTaskBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final TextView tvStatus;

  @NonNull2
  public final TextView tvTask;

  @NonNull2
  public final TextView tvTaskCompletion;

  private ItemIntegralTaskBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView tvStatus,
      @NonNull2 TextView tvTask, @NonNull2 TextView tvTaskCompletion) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTask = tvTask;
    this.tvTaskCompletion = tvTaskCompletion;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemIntegralTaskBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemIntegralTaskBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps parent's layout params without a
    // double attach.
    View root = inflater.inflate(R.layout.item_integral_task, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemIntegralTaskBinding bind(@NonNull2 View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_completion;
      TextView tvTaskCompletion = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTaskCompletion == null) {
        break missingId;
      }

      return new ItemIntegralTaskBinding((RelativeLayout) rootView, tvStatus, tvTask,
          tvTaskCompletion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
