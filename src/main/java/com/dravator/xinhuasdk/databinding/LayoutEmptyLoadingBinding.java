package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

/**
 * Binding for layout_empty_loading, holding a Loading progress view and its caption under a
 * LinearLayout root.
 */
public final class LayoutEmptyLoadingBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final Loading loadingProgress;

  @NonNull2
  public final TextView tvEmptyLoading;

  private LayoutEmptyLoadingBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 Loading loadingProgress, @NonNull2 TextView tvEmptyLoading) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvEmptyLoading = tvEmptyLoading;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutEmptyLoadingBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutEmptyLoadingBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutEmptyLoadingBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.loadingProgress;
      Loading loadingProgress = (Loading) ViewFinder.findChildView(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvEmptyLoading;
      TextView tvEmptyLoading = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvEmptyLoading == null) {
        break missingId;
      }

      return new LayoutEmptyLoadingBinding((LinearLayout) rootView, loadingProgress,
          tvEmptyLoading);
    }
    // getResourceName throws if the id has no resource name, which replaces the missing-view
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
