/*
 * Binds a ConstraintLayout-rooted item with a DashView, a RelativeLayout, a time TextView and a
 * plain View with the ID view_circle, probably for timeline entries. inflate creates the layout
 * and passes the root to bind. bind looks up the four children in order and stops at the first
 * that is missing. Unlike the LinearLayout-rooted bindings, none of the fields is the root itself;
 * getRoot alone returns the ConstraintLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.DashView;

public final class ItemTopicTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashView dashLine;

  /**
   * A child with the ID parent that is found by lookup; it is not the ViewGroup parameter of
   * inflate and not the root.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept as a plain View with no cast, so any widget type under view_circle is accepted.
   */
  @NonNull
  public final View viewCircle;

  private ItemTopicTimeBinding(@NonNull ConstraintLayout rootView, @NonNull DashView dashLine,
      @NonNull RelativeLayout parent, @NonNull TextView tvTime, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.parent = parent;
    this.tvTime = tvTime;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inside this static method, parent is the method parameter; the instance field of the same
    // name does not apply here.
    View root = inflater.inflate(R.layout.item_topic_time, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the four lookups, so a break reports the view that failed.
    missingId: {
      id = R.id.dashLine;
      DashView dashLine = (DashView) ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      // The ID is R.id.parent, a layout ID that is not the inflate argument.
      id = R.id.parent;
      RelativeLayout parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a wrong
      // root type fails last with a ClassCastException.
      return new ItemTopicTimeBinding((ConstraintLayout) rootView, dashLine, parent, tvTime,
          viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if dashLine and parent are found but tv_time is not, the message names tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
