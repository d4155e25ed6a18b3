package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.news.R;

/**
 * Binding for the news detail reporters block; the root RelativeLayout is also
 * rlReportersContainer.
 */
public final class LayoutNewsDetailReportersBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final RelativeLayout rlReportersContainer;

  @NonNullParam
  public final RecyclerView rvReportReward;

  @NonNullParam
  public final RecyclerView rvReporters;

  @NonNullParam
  public final TextView tvReporter;

  private LayoutNewsDetailReportersBinding(@NonNullParam RelativeLayout rootView,
      @NonNullParam RelativeLayout rlReportersContainer, @NonNullParam RecyclerView rvReportReward,
      @NonNullParam RecyclerView rvReporters, @NonNullParam TextView tvReporter) {
    this.rootView = rootView;
    this.rlReportersContainer = rlReportersContainer;
    this.rvReportReward = rvReportReward;
    this.rvReporters = rvReporters;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static LayoutNewsDetailReportersBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static LayoutNewsDetailReportersBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_news_detail_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static LayoutNewsDetailReportersBinding bind(@NonNullParam View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than searched for and has no null
      // check.
      RelativeLayout rlReportersContainer = (RelativeLayout) rootView;

      // Checked before rv_reporters, so with both missing the error names rv_report_reward.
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

      return new LayoutNewsDetailReportersBinding((RelativeLayout) rootView, rlReportersContainer,
          rvReportReward, rvReporters, tvReporter);
    }
    // Reached only through a break, so id is the first child in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
