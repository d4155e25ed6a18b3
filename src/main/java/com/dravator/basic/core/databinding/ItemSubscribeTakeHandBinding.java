/*
 * Binds a LinearLayout-rooted row with a picture, an icon image, a SpannableTextView title and an
 * atlas indicator made of a layout, an image and a text view. Callers use inflate, or bind on a
 * view inflated elsewhere. bind looks up five child IDs in a fixed order, takes the root as
 * rlItemRoot, and fails on the first ID it cannot find. The resulting object exposes each view as
 * a final field for the adapter or screen that fills the row.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSubscribeTakeHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three atlas fields hold the child views with IDs iv_atlas, ll_atlas and tv_atlas.
   */
  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llAtlas;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ImageView subscribeLiveImg;

  /**
   * Typed as SpannableTextView rather than TextView, so bind fails with a ClassCastException if
   * the layout declares a plain TextView under this ID.
   */
  @NonNull
  public final SpannableTextView subscribeLiveTitle;

  @NonNull
  public final TextView tvAtlas;

  private ItemSubscribeTakeHandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAtlas, @NonNull RCImageView ivPic, @NonNull LinearLayout llAtlas,
      @NonNull LinearLayout rlItemRoot, @NonNull ImageView subscribeLiveImg,
      @NonNull SpannableTextView subscribeLiveTitle, @NonNull TextView tvAtlas) {
    this.rootView = rootView;
    this.ivAtlas = ivAtlas;
    this.ivPic = ivPic;
    this.llAtlas = llAtlas;
    this.rlItemRoot = rlItemRoot;
    this.subscribeLiveImg = subscribeLiveImg;
    this.subscribeLiveTitle = subscribeLiveTitle;
    this.tvAtlas = tvAtlas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeTakeHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeTakeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row's root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.item_subscribe_take_hand, parent, false);
    // Attaching happens only after inflation; a null parent with true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeTakeHandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return, and id still holds the ID that failed.
    missingId: {
      id = R.id.iv_atlas;
      ImageView ivAtlas = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAtlas == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, so this step cannot fail and does not change id.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.subscribe_live_img;
      ImageView subscribeLiveImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveImg == null) {
        break missingId;
      }

      id = R.id.subscribe_live_title;
      SpannableTextView subscribeLiveTitle =
          (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      // rootView and rlItemRoot are passed as the same object.
      return new ItemSubscribeTakeHandBinding((LinearLayout) rootView, ivAtlas, ivPic, llAtlas,
          rlItemRoot, subscribeLiveImg, subscribeLiveTitle, tvAtlas);
    }
    // The ID is turned into its resource name, for example "package:id/tv_atlas", so the message
    // shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
