/*
 * Gives the report screen typed access to its views: a reason EditText, two RecyclerViews and a
 * count TextView inside a NestedScrollView root. inflate loads the layout against an optional
 * parent and delegates to bind. bind finds each child in a fixed order and builds the holder only
 * when every lookup succeeds. The holder keeps no other state and its fields are final, so a new
 * one is needed whenever the layout is inflated again.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rlPics;

  @NonNull
  public final RecyclerView rlReason;

  @NonNull
  public final TextView tvNum;

  private ActivityReportBinding(@NonNull NestedScrollView rootView, @NonNull EditText etReason,
      @NonNull RecyclerView rlPics, @NonNull RecyclerView rlReason, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rlPics = rlPics;
    this.rlReason = rlReason;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflation only borrows the parent's layout parameters; the
    // explicit addView then follows attachToParent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID before searching, so breaking out leaves id set to the missing
      // view. For example, if et_reason and rl_pics are found, a missing rl_reason is the ID
      // reported.
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rl_pics;
      RecyclerView rlPics = ViewBindings.findChildViewById(rootView, id);
      if (rlPics == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RecyclerView rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a NestedScrollView.
      return new ActivityReportBinding((NestedScrollView) rootView, etReason, rlPics, rlReason,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
