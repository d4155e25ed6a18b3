/*
 * Binds the fragment_burst_list layout, a LinearLayout root with a single Button, so callers can
 * reach the button directly. Both inflate overloads pass the tree to bind. bind checks the one
 * required id and either returns the binding or throws naming btn_burst.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentBurstListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBurst;

  /**
   * Only stores the two views; all checks happen in bind before this is called.
   */
  private FragmentBurstListBinding(@NonNull LinearLayout rootView, @NonNull Button btnBurst) {
    this.rootView = rootView;
    this.btnBurst = btnBurst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurstListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached and added to parent only on request; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_burst_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurstListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.btn_burst;
      // The cast requires btn_burst to be a Button or a subclass of it, or ClassCastException is
      // thrown.
      Button btnBurst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBurst == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentBurstListBinding((LinearLayout) rootView, btnBurst);
    }
    // id can only be R.id.btn_burst here, the single lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
