/*
 * Wraps layout_rft_program_vod_list_recy, whose ConstraintLayout root contains an RCImageView, an
 * ImageView and a TextView, and gives callers typed fields instead of repeated lookups. inflate
 * produces the tree and forwards it to bind. bind checks the three ids in order and builds the
 * object only when none is missing; otherwise it throws a NullPointerException with the first
 * missing id's name.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRftProgramVodListRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private LayoutRftProgramVodListRecyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull ImageView selectIv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.selectIv = selectIv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRftProgramVodListRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRftProgramVodListRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment under this method's control; parent, when
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_rft_program_vod_list_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRftProgramVodListRecyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every field is non-null here because each lookup above has been checked; the root must be
      // a ConstraintLayout for this cast to succeed.
      return new LayoutRftProgramVodListRecyBinding((ConstraintLayout) rootView, ivImg, selectIv,
          tvName);
    }
    // Example: if select_iv is missing, iv_img is found first, id becomes R.id.select_iv, the
    // break skips tv_name, and the message names select_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
