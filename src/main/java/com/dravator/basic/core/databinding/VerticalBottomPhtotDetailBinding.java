/*
 * Gives typed access to the views of the vertical_bottom_phtot_detail layout, whose root must be a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind takes the root as
 * activityMain, then looks up nine children by id in field order. It either returns an instance
 * holding all ten fields plus the root, or throws a NullPointerException naming the first id it
 * failed to find. getRoot and activityMain return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class VerticalBottomPhtotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final FrameLayout isShowLayout;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final TextView mediaTime;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null.
   */
  private VerticalBottomPhtotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull FrameLayout isShowLayout,
      @NonNull ImageView mediaImg, @NonNull LinearLayout mediaLayout,
      @NonNull TextView mediaName, @NonNull TextView mediaTime, @NonNull LinearLayout outerLayout,
      @NonNull TextView textName, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.isShowLayout = isShowLayout;
    this.mediaImg = mediaImg;
    this.mediaLayout = mediaLayout;
    this.mediaName = mediaName;
    this.mediaTime = mediaTime;
    this.outerLayout = outerLayout;
    this.textName = textName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast, not lookup: if the root is not a LinearLayout this throws ClassCastException before
      // any id check runs.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Checks run in this order and stop at the first miss, so if both media_img and tv_title are
      // absent, the exception names only media_img.
      id = R.id.isShowLayout;
      FrameLayout isShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (isShowLayout == null) {
        break missingId;
      }

      id = R.id.media_img;
      ImageView mediaImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaImg == null) {
        break missingId;
      }

      id = R.id.media_layout;
      LinearLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_time;
      TextView mediaTime = ViewBindings.findChildViewById(rootView, id);
      if (mediaTime == null) {
        break missingId;
      }

      id = R.id.outer_layout;
      LinearLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VerticalBottomPhtotDetailBinding((LinearLayout) rootView, activityMain,
          isShowLayout, mediaImg, mediaLayout, mediaName, mediaTime, outerLayout, textName,
          tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; id here is
    // always the one set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // would return parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.vertical_bottom_phtot_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
