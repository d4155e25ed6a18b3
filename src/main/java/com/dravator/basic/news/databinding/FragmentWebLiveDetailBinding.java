/*
 * Gives typed access to the two required views of the fragment_web_live_detail layout, a progress
 * bar and an X5WebView, under a RelativeLayout root. Both inflate overloads funnel into bind,
 * which builds the binding only after both children are found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.news.R;

public final class FragmentWebLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final X5WebView webView;

  private FragmentWebLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the tree is added to parent at most once, by the branch
    // below.
    View root = inflater.inflate(R.layout.fragment_web_live_detail, parent, false);
    // A true flag with a null parent fails at addView; callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebLiveDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The progress bar is checked first, so if both views are missing the exception names
    // progress_bar, not webView.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null. The root must be a RelativeLayout
      // or the cast throws.
      return new FragmentWebLiveDetailBinding((RelativeLayout) rootView, progressBar, webView);
    }
    // The id left by the failed step is resolved to its resource name, and the name is reported
    // through a NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
