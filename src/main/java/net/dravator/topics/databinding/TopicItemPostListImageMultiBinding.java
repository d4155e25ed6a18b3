/*
 * Binds a post list item that shows several images: a RecyclerView for the images plus a header
 * container whose children are wrapped in a nested TopicItemPostListTopBinding. bind first finds
 * the images list, then the container view, and then delegates to the nested bind. A missing
 * direct child is reported here. A missing header child is reported by the nested bind.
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

public final class TopicItemPostListImageMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ljImages;

  /**
   * Exposes the header's views through their own binding object rather than as a raw view.
   */
  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  private TopicItemPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ljImages, @NonNull TopicItemPostListTopBinding ljTopContainer) {
    this.rootView = rootView;
    this.ljImages = ljImages;
    this.ljTopContainer = ljTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that the inflated root is returned; the optional addView
    // below performs the attaching.
    View root = inflater.inflate(R.layout.topic_item_post_list_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListImageMultiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.lj_images;
      RecyclerView ljImages = ViewBindings.findChildViewById(rootView, id);
      if (ljImages == null) {
        break missingId;
      }

      id = R.id.lj_top_container;
      // Found as a plain View, because the nested binding below does its own typed lookups inside
      // it.
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // The nested bind searches for its five header views inside this container. If one is
      // absent, it throws its own NullPointerException naming that inner ID, and the exception
      // leaves this method without reaching the handler below.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      return new TopicItemPostListImageMultiBinding((ConstraintLayout) rootView, ljImages,
          binding_ljTopContainer);
    }
    // Reached only for lj_images or lj_top_container, because nested failures have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
