/*
 * Turns the sc_item_topic_of_convo layout into a holder of typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds the image view and both text views by ID
 * and keeps them, with the RelativeLayout root, in final fields, so callers read ivImage,
 * tvFansNum and tvName without further lookups.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemTopicOfConvoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  private ScItemTopicOfConvoBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImage,
      @NonNull TextView tvFansNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemTopicOfConvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemTopicOfConvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; the parent only supplies layout params, and
    // addView attaches afterwards, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sc_item_topic_of_convo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemTopicOfConvoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the first absent
    // view, which the message below reports by resource name.
    missingId: {
      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ScItemTopicOfConvoBinding((RelativeLayout) rootView, ivImage, tvFansNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
