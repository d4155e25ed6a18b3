/*
 * Binds a LinearLayout holding an image and a text, exposed as titleBtnImage and titleBtnText.
 * inflate builds R.layout.view_image_button, attaches it only on request, and hands its root to
 * bind. bind looks up both views by id and throws, naming the first absent one, rather than
 * returning a partial holder.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;

public final class ViewImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleBtnImage;

  @NonNull
  public final TextView titleBtnText;

  private ViewImageButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleBtnImage,
      @NonNull TextView titleBtnText) {
    this.rootView = rootView;
    this.titleBtnImage = titleBtnImage;
    this.titleBtnText = titleBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below so that bind gets the button
    // root and not the parent.
    View root = inflater.inflate(R.layout.view_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The image is looked up before the text, so with both missing the error names
      // title_btn_image.
      id = R.id.title_btn_image;
      ImageView titleBtnImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBtnImage == null) {
        break missingId;
      }

      id = R.id.title_btn_text;
      TextView titleBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBtnText == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ViewImageButtonBinding((LinearLayout) rootView, titleBtnImage, titleBtnText);
    }
    // The failing id is converted to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
