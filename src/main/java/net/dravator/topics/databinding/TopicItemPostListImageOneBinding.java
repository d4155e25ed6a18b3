/*
 * Binds a post list item that shows one image: a rounded-image view plus a header container
 * wrapped in a nested TopicItemPostListTopBinding. inflate creates the layout and calls bind. bind
 * finds lj_image, then the container, then binds the header through the nested class. Any missing
 * view, direct or nested, ends in a NullPointerException naming its ID.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemPostListImageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ljImage;

  /**
   * Holds the header's child views as typed fields, reached through this nested binding.
   */
  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  private TopicItemPostListImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ljImage, @NonNull TopicItemPostListTopBinding ljTopContainer) {
    this.rootView = rootView;
    this.ljImage = ljImage;
    this.ljTopContainer = ljTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated detached so that bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.topic_item_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListImageOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      id = R.id.lj_image;
      RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.lj_top_container;
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // Header children are checked here, after lj_image is found; an absent header child throws
      // from inside this call, naming the inner ID.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new TopicItemPostListImageOneBinding((ConstraintLayout) rootView, ljImage,
          binding_ljTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
