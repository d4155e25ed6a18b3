/*
 * Holds the views of a multi-image post item: a RecyclerView and a nested ScItemPostListTopBinding
 * built over the included header container. bind checks the RecyclerView first, then finds the
 * container and hands it to the nested binding's own bind, which checks the header's inner views.
 * An absent view ends in a NullPointerException naming its ID.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScItemPostListImageMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scImages;

  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  private ScItemPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scImages, @NonNull ScItemPostListTopBinding scTopContainer) {
    this.rootView = rootView;
    this.scImages = scImages;
    this.scTopContainer = scTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; parent, when given, only supplies layout parameters, and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_post_list_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListImageMultiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sc_images;
      RecyclerView scImages = ViewBindings.findChildViewById(rootView, id);
      if (scImages == null) {
        break missingId;
      }

      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      // The nested bind checks the container's children itself and throws its own message, so a
      // failure here names a header child such as group_sc_iv_avatar, not sc_top_container.
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      return new ScItemPostListImageMultiBinding((ConstraintLayout) rootView, scImages,
          binding_scTopContainer);
    }
    // Reached only through a break, so id is R.id.sc_images or R.id.sc_top_container, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
