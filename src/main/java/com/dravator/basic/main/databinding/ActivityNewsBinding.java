/*
 * Wraps the news screen's inflated layout and exposes its views as typed final fields, so callers
 * avoid repeated lookups. Either inflate overload inflates the layout and hands the root to bind.
 * bind casts the root, looks up the two required children by ID and builds the holder. A view
 * passed to bind directly takes the same path.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flContent;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the parent supply layout parameters, while
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so this cast throws ClassCastException when the root
      // is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new ActivityNewsBinding((LinearLayout) rootView, container, emptyView, flContent);
    }
    // id still holds the last ID tried, so if empty_view is present but fl_content is missing, the
    // message names fl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
