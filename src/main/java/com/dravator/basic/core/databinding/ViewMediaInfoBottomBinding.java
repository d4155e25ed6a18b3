/*
 * Inflates view_media_info_bottom and binds its LinearLayout root, an RCImageView and a TextView
 * found by id. inflate creates the view unattached, optionally adds it to the parent, and then
 * calls bind, which resolves the required children in turn and throws a NullPointerException
 * naming the first missing id. The root also serves as the llMediaInfoBottom field, so that field
 * and getRoot return the same LinearLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ViewMediaInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivMediaHeadBottom;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llMediaInfoBottom;

  @NonNull
  public final TextView tvMediaNameBottom;

  private ViewMediaInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivMediaHeadBottom, @NonNull LinearLayout llMediaInfoBottom,
      @NonNull TextView tvMediaNameBottom) {
    this.rootView = rootView;
    this.ivMediaHeadBottom = ivMediaHeadBottom;
    this.llMediaInfoBottom = llMediaInfoBottom;
    this.tvMediaNameBottom = tvMediaNameBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens in the next step,
    // and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.view_media_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaInfoBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_media_head_bottom;
      RCImageView ivMediaHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaHeadBottom == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it can never take the missing-id path; a root
      // of any other type throws ClassCastException here.
      LinearLayout llMediaInfoBottom = (LinearLayout) rootView;

      id = R.id.tv_media_name_bottom;
      TextView tvMediaNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameBottom == null) {
        break missingId;
      }

      return new ViewMediaInfoBottomBinding((LinearLayout) rootView, ivMediaHeadBottom,
          llMediaInfoBottom, tvMediaNameBottom);
    }
    // Because the head image is checked first, a layout missing both children reports
    // iv_media_head_bottom, not the name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
