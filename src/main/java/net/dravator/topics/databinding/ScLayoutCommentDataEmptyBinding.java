/*
 * Wraps the sc_layout_comment_data_empty layout, whose LinearLayout root is the only view held;
 * inflate builds it and bind wraps it without looking up any children.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.dravator.topics.R;

public final class ScLayoutCommentDataEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScLayoutCommentDataEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScLayoutCommentDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScLayoutCommentDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, addView does it, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.sc_layout_comment_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScLayoutCommentDataEmptyBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the argument, and a root that is
    // not a LinearLayout fails with a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScLayoutCommentDataEmptyBinding((LinearLayout) rootView);
  }
}
