/*
 * Wraps the rft_audio_item layout in an object whose fields point at its five child views and its
 * RelativeLayout root. inflate builds the view tree from the layout resource and then calls bind,
 * and bind can also be called on a tree that already exists. bind looks up each child id in a
 * fixed order and creates the instance only when all of them are found. The first id that is not
 * found stops the lookups and causes a NullPointerException that names that resource.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final TextView reportDes;

  @NonNull
  public final ImageView reportPlayState;

  @NonNull
  public final ImageView reportThumb;

  @NonNull
  public final TextView reportTime;

  private RftAudioItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flReport,
      @NonNull TextView reportDes, @NonNull ImageView reportPlayState,
      @NonNull ImageView reportThumb, @NonNull TextView reportTime) {
    this.rootView = rootView;
    this.flReport = flReport;
    this.reportDes = reportDes;
    this.reportPlayState = reportPlayState;
    this.reportThumb = reportThumb;
    this.reportTime = reportTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller has to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build matching layout params, and false keeps it from
    // adding the view. Attaching is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rft_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftAudioItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was just
    // tried, so the code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.fl_report;
      FrameLayout flReport = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.report_des;
      TextView reportDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportDes == null) {
        break missingId;
      }

      id = R.id.report_play_state;
      ImageView reportPlayState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportPlayState == null) {
        break missingId;
      }

      id = R.id.report_thumb;
      ImageView reportThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportThumb == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      return new RftAudioItemBinding((RelativeLayout) rootView, flReport, reportDes,
          reportPlayState, reportThumb, reportTime);
    }
    // For example, if report_des is absent, id equals R.id.report_des here and the message ends
    // with its full resource name, in the form package:id/report_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
