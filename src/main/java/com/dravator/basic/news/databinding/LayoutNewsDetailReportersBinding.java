/*
 * Binds the layout_news_detail_reporters layout, whose root is a RelativeLayout, to typed fields:
 * the root again as rlReportersContainer, two RecyclerViews rv_report_reward and rv_reporters, and
 * a TextView tv_reporter. bind checks the three children in that order and throws a
 * NullPointerException naming the first one it cannot find. The inflate overloads inflate the
 * layout and hand its root to bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutNewsDetailReportersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root RelativeLayout under a second name, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlReportersContainer;

  @NonNull
  public final RecyclerView rvReportReward;

  @NonNull
  public final RecyclerView rvReporters;

  @NonNull
  public final TextView tvReporter;

  private LayoutNewsDetailReportersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlReportersContainer, @NonNull RecyclerView rvReportReward,
      @NonNull RecyclerView rvReporters, @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.rlReportersContainer = rlReportersContainer;
    this.rvReportReward = rvReportReward;
    this.rvReporters = rvReporters;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds to parent by hand, so bind always gets the layout's root;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_detail_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // A cast of the root that sets no id and never breaks out; a root of another type throws
      // ClassCastException.
      RelativeLayout rlReportersContainer = (RelativeLayout) rootView;

      // The order rv_report_reward, rv_reporters, tv_reporter decides the reported id; e.g. with
      // only rv_reporters and tv_reporter missing, the message names rv_reporters.
      id = R.id.rv_report_reward;
      RecyclerView rvReportReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReportReward == null) {
        break missingId;
      }

      id = R.id.rv_reporters;
      RecyclerView rvReporters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReporters == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlReportersContainer.
      return new LayoutNewsDetailReportersBinding((RelativeLayout) rootView, rlReportersContainer,
          rvReportReward, rvReporters, tvReporter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
