package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Holds typed references to the views of layout_choose_image_pop. Every field is resolved once in
 * bind and is never null after construction.
 */
public final class LayoutChooseImagePopBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final LinearLayout llCancel;

  @NonNull2
  public final TextView tvAlbum;

  @NonNull2
  public final TextView tvCamera;

  @NonNull2
  public final View viewDivider;

  private LayoutChooseImagePopBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 LinearLayout llCancel, @NonNull2 TextView tvAlbum, @NonNull2 TextView tvCamera,
      @NonNull2 View viewDivider) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutChooseImagePopBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutChooseImagePopBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params without attaching the view. Attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_choose_image_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutChooseImagePopBinding bind(@NonNull2 View rootView) {
    int id;
    // id keeps the last id tried, so the exception below names the first view that was not found.
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewFinder.findChildView(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewFinder.findChildView(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewFinder.findChildView(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewFinder.findChildView(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutChooseImagePopBinding((RelativeLayout) rootView, llCancel, tvAlbum, tvCamera,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
