/*
 * Wraps one inflated row layout whose root is a LinearLayout and holds typed references to its
 * thumbnail, like, atlas, paywall, name, title and time views. The two inflate methods build the
 * layout and pass its root to bind. bind looks up each child by ID, casts it to its widget type,
 * and then calls the private constructor. A caller keeps the returned object and reaches the views
 * through its public final fields, so later code needs no findViewById calls. A layout that lacks
 * any of the eleven looked-up IDs fails at bind time instead of at first use.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSubscribeLiveVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here as it does for rlItemRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPaywall;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llAtlas;

  /**
   * This is the layout's root view itself rather than a child, so bind gets it by casting the root
   * instead of by an ID lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ImageView subscribeLiveImg;

  @NonNull
  public final TextView subscribeLiveName;

  @NonNull
  public final TextView subscribeLiveTitle;

  @NonNull
  public final TextView tvAtlas;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  private ItemSubscribeLiveVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAtlas,
      @NonNull ImageView ivLike, @NonNull ImageView ivPaywall, @NonNull RCImageView ivPic,
      @NonNull LinearLayout llAtlas, @NonNull LinearLayout rlItemRoot,
      @NonNull ImageView subscribeLiveImg, @NonNull TextView subscribeLiveName,
      @NonNull TextView subscribeLiveTitle, @NonNull TextView tvAtlas, @NonNull TextView tvLike,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAtlas = ivAtlas;
    this.ivLike = ivLike;
    this.ivPaywall = ivPaywall;
    this.ivPic = ivPic;
    this.llAtlas = llAtlas;
    this.rlItemRoot = rlItemRoot;
    this.subscribeLiveImg = subscribeLiveImg;
    this.subscribeLiveName = subscribeLiveName;
    this.subscribeLiveTitle = subscribeLiveTitle;
    this.tvAtlas = tvAtlas;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against; use
   * the three-argument form when the row goes into a list or container.
   */
  @NonNull
  public static ItemSubscribeLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.item_subscribe_live_video, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so attaching needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing ID, and throws a ClassCastException if
   * a view or the root has a different widget type than expected.
   */
  @NonNull
  public static ItemSubscribeLiveVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding exactly the ID that was not
    // found; the lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.iv_atlas;
      ImageView ivAtlas = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_paywall;
      ImageView ivPaywall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaywall == null) {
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

      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.subscribe_live_img;
      ImageView subscribeLiveImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveImg == null) {
        break missingId;
      }

      id = R.id.subscribe_live_name;
      TextView subscribeLiveName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveName == null) {
        break missingId;
      }

      id = R.id.subscribe_live_title;
      TextView subscribeLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSubscribeLiveVideoBinding((LinearLayout) rootView, ivAtlas, ivLike, ivPaywall,
          ivPic, llAtlas, rlItemRoot, subscribeLiveImg, subscribeLiveName, subscribeLiveTitle,
          tvAtlas, tvLike, tvTime);
    }
    // For example, if iv_atlas is found but iv_like is not, id still holds R.id.iv_like here, and
    // the message ends with the full resource name, such as "package:id/iv_like".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
