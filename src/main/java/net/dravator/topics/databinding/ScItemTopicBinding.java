/*
 * Binds a topic grid or list item: an RCImageView, an AppCompatImageView and a title TextView
 * under a ConstraintLayout. bind searches for sc_image, sc_top and tv_title in that order and
 * stops at the first that is absent. Success yields a holder with final references; failure yields
 * a NullPointerException naming the missing ID.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scImage;

  @NonNull
  public final AppCompatImageView scTop;

  @NonNull
  public final TextView tvTitle;

  private ScItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView scImage,
      @NonNull AppCompatImageView scTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scImage = scImage;
    this.scTop = scTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent true it is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.sc_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemTopicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that returned null.
    missingId: {
      id = R.id.sc_image;
      RCImageView scImage = ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      id = R.id.sc_top;
      AppCompatImageView scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, instead of the
      // missing-view message.
      return new ScItemTopicBinding((ConstraintLayout) rootView, scImage, scTop, tvTitle);
    }
    // Example: with sc_image present and sc_top absent, the second check breaks, id is
    // R.id.sc_top, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
