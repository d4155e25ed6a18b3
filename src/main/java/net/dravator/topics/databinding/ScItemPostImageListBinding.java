/*
 * Binds the sc_item_post_image_list layout, a ConstraintLayout root containing a single
 * RCImageView, sc_image. inflate delegates to bind, which returns a holder once sc_image is found
 * and throws otherwise.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemPostImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final, so it always refers to the view found during bind.
   */
  @NonNull
  public final RCImageView scImage;

  private ScItemPostImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView scImage) {
    this.rootView = rootView;
    this.scImage = scImage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take the parent's layout params
    // without being added to the parent twice.
    View root = inflater.inflate(R.layout.sc_item_post_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sc_image;
      // findChildViewById returns null when no child view carries this ID, which lets the null
      // check send control to the error path.
      RCImageView scImage = ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScItemPostImageListBinding((ConstraintLayout) rootView, scImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
