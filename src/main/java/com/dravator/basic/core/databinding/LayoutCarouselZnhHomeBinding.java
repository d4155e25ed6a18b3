/*
 * Binds layout_carousel_znh_home, a ConstraintLayout root with one RCImageView and one title
 * TextView, to typed fields. inflate builds the tree and passes the root to bind. bind looks up
 * ivImg and then tvTitle and throws on the first one missing, so a returned binding always holds
 * both views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselZnhHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once both children have been found.
   */
  private LayoutCarouselZnhHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselZnhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters; callers that know the parent
    // should use the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselZnhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while addView handles attachment, and that call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_carousel_znh_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselZnhHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // ivImg is checked first. If it is missing, the break leaves id at R.id.ivImg and tvTitle is
    // not looked up at all, so only the first missing view is ever reported.
    missingId: {
      id = R.id.ivImg;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The id is tvTitle in camelCase; a layout using tv_title would not match and would end in
      // the exception below.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutCarouselZnhHomeBinding((ConstraintLayout) rootView, ivImg, tvTitle);
    }
    // Reached only through a break. The full resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
