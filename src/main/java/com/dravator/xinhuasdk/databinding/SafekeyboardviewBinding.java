package com.dravator.xinhuasdk.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.xinhuasdk.R;

/**
 * Holds the KeyboardView from R.layout.safekeyboardview; bind fails if it is absent.
 */
public final class SafekeyboardviewBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final KeyboardView keyboardview;

  private SafekeyboardviewBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 KeyboardView keyboardview) {
    this.rootView = rootView;
    this.keyboardview = keyboardview;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static SafekeyboardviewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SafekeyboardviewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.safekeyboardview, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SafekeyboardviewBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.keyboardview;
      KeyboardView keyboardview = (KeyboardView) ViewFinder.findChildViewById(rootView, id);
      if (keyboardview == null) {
        break missingId;
      }

      return new SafekeyboardviewBinding((LinearLayout) rootView, keyboardview);
    }
    // Only reached by breaking out, with id set to the keyboard view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
