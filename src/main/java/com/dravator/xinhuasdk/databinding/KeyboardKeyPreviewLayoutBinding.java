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
 * Binding for a layout that consists of a single TextView, so there are no children to look up and
 * the root is the only reference held.
 */
public final class KeyboardKeyPreviewLayoutBinding implements ViewBinding {
  @NonNull2
  private final TextView rootView;

  private KeyboardKeyPreviewLayoutBinding(@NonNull2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public TextView getRoot() {
    return rootView;
  }

  @NonNull2
  public static KeyboardKeyPreviewLayoutBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static KeyboardKeyPreviewLayoutBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_key_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static KeyboardKeyPreviewLayoutBinding bind(@NonNull2 View rootView) {
    // Explicit null check, because with no child lookups a null root would otherwise be stored
    // silently and only fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is ever changed from a TextView.
    return new KeyboardKeyPreviewLayoutBinding((TextView) rootView);
  }
}
