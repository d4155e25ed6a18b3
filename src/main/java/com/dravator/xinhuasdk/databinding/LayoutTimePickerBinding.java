package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.contrarywind.view.WheelView;
import com.dravator.xinhuasdk.R;

/**
 * Holds the views of R.layout.layout_time_picker, whose root is a LinearLayout, not the
 * RelativeLayout used by the tab layouts. All fourteen child views are required.
 */
public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  /**
   * bucketEnd and bucketStart are WheelViews like the date and time columns, and are looked up the
   * same way.
   */
  @NonNull2
  public final WheelView bucketEnd;

  @NonNull2
  public final WheelView bucketStart;

  @NonNull2
  public final WheelView day;

  @NonNull2
  public final WheelView hour;

  @NonNull2
  public final WheelView min;

  @NonNull2
  public final WheelView month;

  @NonNull2
  public final RelativeLayout rlTopBar;

  @NonNull2
  public final WheelView second;

  /**
   * timepicker is a child LinearLayout found by its own ID. It is separate from rootView, which is
   * the layout's root.
   */
  @NonNull2
  public final LinearLayout timepicker;

  @NonNull2
  public final TextView tvCancel;

  @NonNull2
  public final TextView tvConfirm;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final WheelView week;

  @NonNull2
  public final WheelView year;

  private LayoutTimePickerBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 WheelView bucketEnd, @NonNull2 WheelView bucketStart, @NonNull2 WheelView day,
      @NonNull2 WheelView hour, @NonNull2 WheelView min, @NonNull2 WheelView month,
      @NonNull2 RelativeLayout rlTopBar, @NonNull2 WheelView second,
      @NonNull2 LinearLayout timepicker, @NonNull2 TextView tvCancel, @NonNull2 TextView tvConfirm,
      @NonNull2 TextView tvTime, @NonNull2 WheelView week, @NonNull2 WheelView year) {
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
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutTimePickerBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutTimePickerBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params. The addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    // When attachToParent is true, a null parent causes a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutTimePickerBinding bind(@NonNull2 View rootView) {
    int id;
    // The lookups follow field order, not the on-screen order. The first view missing in that
    // sequence is the one reported, even if several are absent.
    missingId: {
      id = R.id.bucket_end;
      WheelView bucketEnd = ViewFinder.findChildViewById(rootView, id);
      if (bucketEnd == null) {
        break missingId;
      }

      id = R.id.bucket_start;
      WheelView bucketStart = ViewFinder.findChildViewById(rootView, id);
      if (bucketStart == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewFinder.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewFinder.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewFinder.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewFinder.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewFinder.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewFinder.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewFinder.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.week;
      WheelView week = ViewFinder.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewFinder.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example a root from one
      // of the tab layouts.
      return new LayoutTimePickerBinding((LinearLayout) rootView, bucketEnd, bucketStart, day,
          hour, min, month, rlTopBar, second, timepicker, tvCancel, tvConfirm, tvTime, week, year);
    }
    // Names the first missing view by its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
