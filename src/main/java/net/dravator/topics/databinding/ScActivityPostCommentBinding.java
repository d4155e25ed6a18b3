/*
 * View binding for sc_activity_post_comment: a LinearLayout root holding a BottomBar and a
 * FragmentContainerView. inflate builds the root unattached, adds it to the parent when asked and
 * hands it to bind. bind looks up both children by id and throws, naming the first one missing.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

public final class ScActivityPostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar scBbBottom;

  @NonNull
  public final FragmentContainerView scFragmentContainer;

  private ScActivityPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBar scBbBottom, @NonNull FragmentContainerView scFragmentContainer) {
    this.rootView = rootView;
    this.scBbBottom = scBbBottom;
    this.scFragmentContainer = scFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, not by the inflater.
    View root = inflater.inflate(R.layout.sc_activity_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityPostCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // sc_bb_bottom is checked before sc_fragment_container, so if both are absent, only
    // sc_bb_bottom is reported.
    missingId: {
      id = R.id.sc_bb_bottom;
      BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_fragment_container;
      FragmentContainerView scFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFragmentContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ScActivityPostCommentBinding((LinearLayout) rootView, scBbBottom,
          scFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
