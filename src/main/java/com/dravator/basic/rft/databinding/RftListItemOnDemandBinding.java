/*
 * Binds the on-demand list row: a RelativeLayout root with an RCImageView, an ImageView and two
 * TextViews, all required. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves the four ids in a set order, building the object when all are present and
 * throwing when one is absent.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RftListItemOnDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RCImageView type comes from the xinhuasdk widget package; bind requires the iv_img view to be
   * of that class.
   */
  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, so every field here is non-null.
   */
  private RftListItemOnDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull ImageView ivPlayState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlayState = ivPlayState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftListItemOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the inflated row relies only on its own declared layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftListItemOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches on request; a null parent together with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rft_list_item_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftListItemOnDemandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order iv_img, iv_play_state, tv_time, tv_title. The first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new RftListItemOnDemandBinding((RelativeLayout) rootView, ivImg, ivPlayState, tvTime,
          tvTitle);
    }
    // Reached only after a failed lookup; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
