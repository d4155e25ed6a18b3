/*
 * Binds an error layout that holds a Loading widget, an image and a text under a LinearLayout
 * root. inflate builds R.layout.view_error_layout and defers to bind. bind finds animProgress, the
 * image and the text in that order. The root itself is reused as layoutError, so that field and
 * getRoot return the same view, and callers get either a complete holder or an exception.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class ViewErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.animProgress must be a Loading, the widget from widget.load, or the cast
   * in bind fails.
   */
  @NonNull
  public final Loading animProgress;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvErrorLayout;

  private ViewErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Loading animProgress,
      @NonNull ImageView imgErrorLayout, @NonNull LinearLayout layoutError,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutError = layoutError;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching here would hand bind the parent instead
    // of the error layout root.
    View root = inflater.inflate(R.layout.view_error_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.animProgress;
      Loading animProgress = (Loading) ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of the wrong class only shows up once
      // animProgress and the image were both found.
      LinearLayout layoutError = (LinearLayout) rootView;

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      return new ViewErrorLayoutBinding((LinearLayout) rootView, animProgress, imgErrorLayout,
          layoutError, tvErrorLayout);
    }
    // Reports the first missing id by its resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
