/*
 * Wraps pop_create_shortcut, whose FrameLayout root holds a TextView kept as ivAddShortcut and a
 * plain View kept as vBack. inflate builds the tree and passes its root to bind, which resolves
 * both children by id and throws a NullPointerException naming the first one missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class PopCreateShortcutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivAddShortcut;

  /**
   * This is the same object as the root view. bind takes it from the root itself, with no id
   * lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final View vBack;

  private PopCreateShortcutBinding(@NonNull FrameLayout rootView, @NonNull TextView ivAddShortcut,
      @NonNull FrameLayout layoutRoot, @NonNull View vBack) {
    this.rootView = rootView;
    this.ivAddShortcut = ivAddShortcut;
    this.layoutRoot = layoutRoot;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCreateShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCreateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout's own root. When asked, it
    // is then added to the parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.pop_create_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCreateShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_shortcut;
      TextView ivAddShortcut = ViewBindings.findChildViewById(rootView, id);
      if (ivAddShortcut == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It throws ClassCastException if the root is not a
      // FrameLayout, before vBack is searched.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      return new PopCreateShortcutBinding((FrameLayout) rootView, ivAddShortcut, layoutRoot, vBack);
    }
    // Only a null lookup leads here, so id is either iv_add_shortcut or vBack, whichever was
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
