/*
 * Wraps the sc_fragment_topic_list layout, whose ConstraintLayout root is the only view the holder
 * exposes. No child IDs are looked up, so bind succeeds for any non-null ConstraintLayout root.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import net.dravator.topics.R;

public final class ScFragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScFragmentTopicListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFragmentTopicListBinding bind(@NonNull View rootView) {
    // With no children to resolve, this check is the only validation: a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout makes this cast throw ClassCastException.
    return new ScFragmentTopicListBinding((ConstraintLayout) rootView);
  }
}
