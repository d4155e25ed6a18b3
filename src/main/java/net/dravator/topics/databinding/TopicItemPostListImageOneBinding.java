package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

/**
 * Binds R.layout.topic_item_post_list_image_one, a single image plus the shared post header
 * binding.
 */
public final class TopicItemPostListImageOneBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView ljImage;

  @NonNull2
  public final TopicItemPostListTopBinding ljTopContainer;

  private TopicItemPostListImageOneBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 RCImageView ljImage, @NonNull2 TopicItemPostListTopBinding ljTopContainer) {
    this.rootView = rootView;
    this.ljImage = ljImage;
    this.ljTopContainer = ljTopContainer;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static TopicItemPostListImageOneBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TopicItemPostListImageOneBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_post_list_image_one, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TopicItemPostListImageOneBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.lj_image;
      RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.lj_top_container;
      // Located as a generic View so the nested binding can resolve its own children.
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // Any missing header child raises the exception from the nested bind before this layout's
      // own checks finish.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      return new TopicItemPostListImageOneBinding((ConstraintLayout) rootView, ljImage,
          binding_ljTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
