/*
 * Holds typed references to the fourteen required children of layout_time_picker, whose root is a
 * LinearLayout. They are nine WheelView instances, a RelativeLayout, a nested LinearLayout and
 * three TextView instances. The inflate overloads load the layout unattached, add it to a parent
 * on request, and pass the root to bind. bind walks the IDs in alphabetical order, stops at the
 * first one it cannot find and throws with that name, so a returned binding has every field set.
 * The fields are final and public, so callers read the views directly.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.dravator.xinhuasdk.R;

public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView bucketEnd;

  @NonNull
  public final WheelView bucketStart;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final WheelView second;

  /**
   * A LinearLayout child found by its own timepicker ID under the root; it is a separate view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WheelView week;

  @NonNull
  public final WheelView year;

  /**
   * Nine parameters share the WheelView type, so a swapped argument in the call from bind would
   * compile and silently exchange two wheels. Keep the argument order matched to the parameter
   * order.
   */
  private LayoutTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView bucketEnd, @NonNull WheelView bucketStart, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RelativeLayout rlTopBar, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTime, @NonNull WheelView week, @NonNull WheelView year) {
    this.rootView = rootView;
    this.bucketEnd = bucketEnd;
    this.bucketStart = bucketStart;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rlTopBar = rlTopBar;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own LinearLayout root; a
    // supplied parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    // A parent must be given whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // With fourteen lookups the break reports only the first gap. If both week and year are
    // missing, id stops at R.id.week and year is never searched, so fixing one missing view can
    // reveal the next.
    missingId: {
      id = R.id.bucket_end;
      WheelView bucketEnd = ViewBindings.findChildViewById(rootView, id);
      if (bucketEnd == null) {
        break missingId;
      }

      id = R.id.bucket_start;
      WheelView bucketStart = ViewBindings.findChildViewById(rootView, id);
      if (bucketStart == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.week;
      WheelView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutTimePickerBinding((LinearLayout) rootView, bucketEnd, bucketStart, day,
          hour, min, month, rlTopBar, second, timepicker, tvCancel, tvConfirm, tvTime, week, year);
    }
    // The numeric ID is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
