/*
 * Wraps the layout_news_detail_text_reporters tree, a LinearLayout root with one TextView. Both
 * inflate overloads end in bind, which returns a binding holding tv_reporter or throws naming it
 * when it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutNewsDetailTextReportersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReporter;

  private LayoutNewsDetailTextReportersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_reporter;
      // This is the only lookup, so any failure reports tv_reporter.
      TextView tvReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // missing-view exception.
      return new LayoutNewsDetailTextReportersBinding((LinearLayout) rootView, tvReporter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens once, through addView.
    View root = inflater.inflate(R.layout.layout_news_detail_text_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
