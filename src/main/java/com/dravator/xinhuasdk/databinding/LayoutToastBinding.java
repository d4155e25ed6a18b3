package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.xinhuasdk.R;

/**
 * Holds typed references to the views of R.layout.layout_toast; bind throws rather than leave a
 * field null.
 */
public final class LayoutToastBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout llToastContainer;

  @NonNull2
  public final TextView tvToastText;

  private LayoutToastBinding(@NonNull2 LinearLayout rootView, @NonNull2 LinearLayout llToastContainer,
      @NonNull2 TextView tvToastText) {
    this.rootView = rootView;
    this.llToastContainer = llToastContainer;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutToastBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutToastBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the LinearLayout from the layout, which bind then
    // casts.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutToastBinding bind(@NonNull2 View rootView) {
    // The toast container is the root view, cast directly; a root of another type throws
    // ClassCastException before any child lookup.
    LinearLayout llToastContainer = (LinearLayout) rootView;

    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_toast_text;
      TextView tvToastText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new LayoutToastBinding((LinearLayout) rootView, llToastContainer, tvToastText);
    }
    // Only reached through the break, with id naming the missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
