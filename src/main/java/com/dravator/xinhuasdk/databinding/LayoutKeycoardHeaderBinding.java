/*
 * Binds the keyboard header layout: two TextViews inside a FrameLayout root, exposed as final
 * fields. The inflate overloads create the view and pass it to bind, which can also wrap a view
 * inflated elsewhere. bind looks up keyboard_header_complete and then keyboard_header_title. The
 * first one missing ends binding with an exception naming its id, so a returned binding holds both
 * views.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class LayoutKeycoardHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView keyboardHeaderComplete;

  @NonNull
  public final TextView keyboardHeaderTitle;

  private LayoutKeycoardHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView keyboardHeaderComplete, @NonNull TextView keyboardHeaderTitle) {
    this.rootView = rootView;
    this.keyboardHeaderComplete = keyboardHeaderComplete;
    this.keyboardHeaderTitle = keyboardHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeycoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeycoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. Attaching in the next step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_keycoard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeycoardHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup. A break therefore leaves it naming the view that failed, and
    // lookups after that point are skipped.
    missingId: {
      id = R.id.keyboard_header_complete;
      TextView keyboardHeaderComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeaderComplete == null) {
        break missingId;
      }

      id = R.id.keyboard_header_title;
      TextView keyboardHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeaderTitle == null) {
        break missingId;
      }

      // Unlike the other layouts, the root here is a FrameLayout. Any other root type throws
      // ClassCastException on this cast.
      return new LayoutKeycoardHeaderBinding((FrameLayout) rootView, keyboardHeaderComplete,
          keyboardHeaderTitle);
    }
    // Converts the id that failed into its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
