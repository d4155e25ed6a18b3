package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.xinhuasdk.R;

/**
 * Binding for a layout whose only view is the root TextView, so it has no child fields.
 */
public final class LayoutKeyboardKeyPreviewBinding implements ViewBinding {
  @NonNull2
  private final TextView rootView;

  private LayoutKeyboardKeyPreviewBinding(@NonNull2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public TextView getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutKeyboardKeyPreviewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutKeyboardKeyPreviewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_keyboard_key_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutKeyboardKeyPreviewBinding bind(@NonNull2 View rootView) {
    // Because there are no child lookups, a null root is the only missing-view case and is
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new LayoutKeyboardKeyPreviewBinding((TextView) rootView);
  }
}
