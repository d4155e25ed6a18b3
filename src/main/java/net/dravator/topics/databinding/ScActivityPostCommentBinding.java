package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

/**
 * Binding for sc_activity_post_comment: a fragment container and a BottomBar in a LinearLayout
 * root.
 */
public final class ScActivityPostCommentBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final BottomBar scBbBottom;

  @NonNull2
  public final FragmentContainerView scFragmentContainer;

  private ScActivityPostCommentBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 BottomBar scBbBottom, @NonNull2 FragmentContainerView scFragmentContainer) {
    this.rootView = rootView;
    this.scBbBottom = scBbBottom;
    this.scFragmentContainer = scFragmentContainer;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScActivityPostCommentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ScActivityPostCommentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root directly.
    View root = inflater.inflate(R.layout.sc_activity_post_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ScActivityPostCommentBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.sc_bb_bottom;
      BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      // Must be a FragmentContainerView to match the field type.
      id = R.id.sc_fragment_container;
      FragmentContainerView scFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ScActivityPostCommentBinding((LinearLayout) rootView, scBbBottom,
          scFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
