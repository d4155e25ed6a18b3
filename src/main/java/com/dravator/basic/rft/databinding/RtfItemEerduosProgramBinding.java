/*
 * Binds the rtf_item_eerduos_program layout: it keeps its LinearLayout root, an RCImageView and a
 * TextView. It also exposes the root a second time as llRtfRoot. Inflation ends in bind, which
 * resolves the two children by id in order and throws with the name of the first absent one.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemEerduosProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final LinearLayout llRtfRoot;

  @NonNull
  public final TextView tvName;

  private RtfItemEerduosProgramBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivImg,
      @NonNull LinearLayout llRtfRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRtfRoot = llRtfRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfItemEerduosProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfItemEerduosProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the binding always controls attachment; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.rtf_item_eerduos_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfItemEerduosProgramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root itself cannot be found by findChildViewById, which searches only descendants, so
      // it is cast directly. This step leaves id unchanged and never breaks, and llRtfRoot is the
      // same object that getRoot() returns.
      LinearLayout llRtfRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RtfItemEerduosProgramBinding((LinearLayout) rootView, ivImg, llRtfRoot, tvName);
    }
    // Reached only from the iv_img or tv_name checks, so the message names one of those two ids; a
    // root that is not a LinearLayout fails earlier with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
