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
 * Holds the views of sc_item_post_list_image_one: a single image and the shared top section.
 */
public final class ScItemPostListImageOneBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView scImage;

  @NonNull2
  public final ScItemPostListTopBinding scTopContainer;

  private ScItemPostListImageOneBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 RCImageView scImage, @NonNull2 ScItemPostListTopBinding scTopContainer) {
    this.rootView = rootView;
    this.scImage = scImage;
    this.scTopContainer = scTopContainer;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScItemPostListImageOneBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when attachToParent is true; parent must
   * be non-null in that case.
   */
  @NonNull2
  public static ScItemPostListImageOneBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_item_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order image, then top container.
   */
  @NonNull2
  public static ScItemPostListImageOneBinding bind(@NonNull2 View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sc_image;
      RCImageView scImage = ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      // A view missing inside the included top section throws from the nested bind, not from here.
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      return new ScItemPostListImageOneBinding((ConstraintLayout) rootView, scImage,
          binding_scTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
