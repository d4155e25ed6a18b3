/*
 * Binds the advert picture layout: inflate builds R.layout.layout_advert_picture and bind finds
 * its RCImageView and label TextView by id, storing them with the root, which also fills
 * rlItemRoot. bind returns only if both lookups succeed and otherwise throws, naming the missing
 * id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAdvertPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  /**
   * Assigned from the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvLabel;

  private LayoutAdvertPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only builds the root's LayoutParams; with attachToParent true,
    // addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_advert_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // No lookup for the root, so a root that is not a ConstraintLayout throws ClassCastException
      // here, after iv_news_pic was already found.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutAdvertPictureBinding((ConstraintLayout) rootView, ivNewsPic, rlItemRoot,
          tvLabel);
    }
    // With iv_news_pic present and tv_label absent, id is R.id.tv_label, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
