/*
 * Gives typed access to the fragment_leader_home_nthh layout, whose only required views are its
 * FrameLayout root and one child FrameLayout. inflate builds the tree and passes it to bind. bind
 * looks the child up by id and either returns a new binding or throws a NullPointerException
 * naming the missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class FragmentLeaderHomeNthhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flLeaderFragmentContainer;

  private FragmentLeaderHomeNthhBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull FrameLayout flLeaderFragmentContainer) {
    this.rootView = rootView;
    this.container = container;
    this.flLeaderFragmentContainer = flLeaderFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply LayoutParams, while the explicit
    // addView below decides attachment. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_leader_home_nthh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The root doubles as container because findChildViewById never matches the root itself.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fl_leader_fragment_container;
      FrameLayout flLeaderFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLeaderFragmentContainer == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and container are the
      // same instance.
      return new FragmentLeaderHomeNthhBinding((FrameLayout) rootView, container,
          flLeaderFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
