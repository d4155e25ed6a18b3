package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for layout_news_detail_text_reporters: a LinearLayout root with one required TextView.
 */
public final class LayoutNewsDetailTextReportersBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView tvReporter;

  private LayoutNewsDetailTextReportersBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 TextView tvReporter) {
    this.rootView = rootView;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutNewsDetailTextReportersBinding bind(@NonNull2 View rootView) {
    int id;
    // With only one lookup, the error path can report nothing but tv_reporter.
    missingId: {
      id = R.id.tv_reporter;
      TextView tvReporter = ViewFinder.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a wrong root type fails with
      // ClassCastException.
      return new LayoutNewsDetailTextReportersBinding((LinearLayout) rootView, tvReporter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_news_detail_text_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
