/*
 * Binds the video cover selection screen: a FrameLayout root with seven required children covering
 * a top bar with cancel, save and select-video text views, a preview image, a track container and
 * a loading overlay. bind resolves them in alphabetical field order, each lookup guarded by a
 * break out of the labeled block, and builds the binding only if all seven exist; otherwise it
 * throws naming the first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ActivityVideoCoverSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTrackContainer;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llLoadingOverlay;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectVideo;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityVideoCoverSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTrackContainer, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llLoadingOverlay, @NonNull RelativeLayout rlTopBar,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvSelectVideo) {
    this.rootView = rootView;
    this.flTrackContainer = flTrackContainer;
    this.ivPreview = ivPreview;
    this.llLoadingOverlay = llLoadingOverlay;
    this.rlTopBar = rlTopBar;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSelectVideo = tvSelectVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then attach manually if requested; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_video_cover_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverSelectBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path with id still naming that
    // lookup.
    missingId: {
      id = R.id.fl_track_container;
      FrameLayout flTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTrackContainer == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_loading_overlay;
      LinearLayout llLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Example: if both tv_cancel and tv_select_video are missing, the break at tv_cancel fires
      // first, so only tv_cancel is reported.
      id = R.id.tv_select_video;
      TextView tvSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout top element.
      return new ActivityVideoCoverSelectBinding((FrameLayout) rootView, flTrackContainer,
          ivPreview, llLoadingOverlay, rlTopBar, tvCancel, tvSave, tvSelectVideo);
    }
    // getResourceName turns the stored int ID into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
