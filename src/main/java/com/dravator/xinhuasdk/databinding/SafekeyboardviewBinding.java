/*
 * Wraps a layout holding a platform KeyboardView under a LinearLayout root. inflate builds it from
 * R.layout.safekeyboardview, optionally attaches it, and hands the root to bind. bind finds the
 * keyboard view by id and throws if it is absent. Callers reach the keyboard through keyboardview
 * and the container through getRoot.
 */
package com.dravator.xinhuasdk.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;

public final class SafekeyboardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.inputmethodservice.KeyboardView, so the view under R.id.keyboardview must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final KeyboardView keyboardview;

  private SafekeyboardviewBinding(@NonNull LinearLayout rootView,
      @NonNull KeyboardView keyboardview) {
    this.rootView = rootView;
    this.keyboardview = keyboardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafekeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafekeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; inflating with attach set to true would return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.safekeyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafekeyboardviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.keyboardview;
      KeyboardView keyboardview = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardview == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing keyboard view is reported
      // before a wrong root class.
      return new SafekeyboardviewBinding((LinearLayout) rootView, keyboardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
