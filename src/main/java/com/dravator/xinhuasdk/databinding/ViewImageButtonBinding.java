package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.xinhuasdk.R;

/**
 * Holds the image and text of R.layout.view_image_button, both required by bind.
 */
public final class ViewImageButtonBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView titleBtnImage;

  @NonNull2
  public final TextView titleBtnText;

  private ViewImageButtonBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView titleBtnImage,
      @NonNull2 TextView titleBtnText) {
    this.rootView = rootView;
    this.titleBtnImage = titleBtnImage;
    this.titleBtnText = titleBtnText;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ViewImageButtonBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ViewImageButtonBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the LinearLayout from the layout, not the parent.
    View root = inflater.inflate(R.layout.view_image_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ViewImageButtonBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The image is checked before the text, so it is the one reported when both are missing.
      id = R.id.title_btn_image;
      ImageView titleBtnImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (titleBtnImage == null) {
        break missingId;
      }

      id = R.id.title_btn_text;
      TextView titleBtnText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleBtnText == null) {
        break missingId;
      }

      return new ViewImageButtonBinding((LinearLayout) rootView, titleBtnImage, titleBtnText);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
