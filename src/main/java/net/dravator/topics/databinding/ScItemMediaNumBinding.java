/*
 * Wraps the sc_item_media_num layout: a LinearLayout root with the RCImageView ivImage and the
 * TextView tvName. bind checks both children, iv_image first, and only then builds the holder
 * through the private constructor.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemMediaNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ScItemMediaNumBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, which serves as this binding's
    // view when added to a container.
    return rootView;
  }

  @NonNull
  public static ScItemMediaNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemMediaNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false keeps the returned view equal to the layout's own
    // root, which bind needs for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.sc_item_media_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemMediaNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both children were missing, only iv_image would be
      // reported, since the block exits at the first null.
      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ScItemMediaNumBinding((LinearLayout) rootView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
