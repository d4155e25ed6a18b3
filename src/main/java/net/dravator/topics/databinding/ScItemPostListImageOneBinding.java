/*
 * Binds a single-image post item: an RCImageView plus the shared header, reached through a nested
 * ScItemPostListTopBinding. bind looks up sc_image, then the sc_top_container view, and delegates
 * that view to the header binding, so one call validates both this layout and the included header.
 * The result keeps only final references.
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

public final class ScItemPostListImageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scImage;

  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  private ScItemPostListImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView scImage, @NonNull ScItemPostListTopBinding scTopContainer) {
    this.rootView = rootView;
    this.scImage = scImage;
    this.scTopContainer = scTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the explicit addView below does, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sc_item_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListImageOneBinding bind(@NonNull View rootView) {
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
      // Any exception from the nested bind propagates directly and is not reported through the
      // missingId path below.
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ScItemPostListImageOneBinding((ConstraintLayout) rootView, scImage,
          binding_scTopContainer);
    }
    // Example: when sc_image exists but sc_top_container does not, the second check breaks with id
    // set to R.id.sc_top_container, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
