package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewUtils;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the single ivImg view of layout_carousel_hj_service under a RelativeLayout root.
 */
public final class LayoutCarouselHjServiceBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RCImageView ivImg;

  private LayoutCarouselHjServiceBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCarouselHjServiceBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutCarouselHjServiceBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating lets parent give layout params while bind still gets
    // the inflated root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_carousel_hj_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming ivImg if it is missing.
   */
  @NonNull2
  public static LayoutCarouselHjServiceBinding bind(@NonNull2 View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImg;
      RCImageView ivImg = ViewUtils.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutCarouselHjServiceBinding((RelativeLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
