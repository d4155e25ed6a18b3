/*
 * Holds typed references to the views of the activity_burst_submit layout, which is a LinearLayout
 * root with nineteen required children. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID and calls the private constructor only after every
 * lookup has succeeded, so any instance has every field filled. A layout missing any listed ID
 * makes bind throw instead of returning a partial binding, and so does a root that is not a
 * LinearLayout.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityBurstSubmitBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnImg;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView clearTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a LinearLayout, while the other rl_ children are RelativeLayouts. The type here must
   * match the layout's element, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPhoneTitle;

  private ActivityBurstSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImg,
      @NonNull TextView btnVideo, @NonNull ImageView clearPhone, @NonNull ImageView clearTitle,
      @NonNull EditText etContent, @NonNull EditText etLocation, @NonNull EditText etPhone,
      @NonNull EditText etTitle, @NonNull ImageView ivDelVideo, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivVideo, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideoLayout,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvLength,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.btnVideo = btnVideo;
    this.clearPhone = clearPhone;
    this.clearTitle = clearTitle;
    this.etContent = etContent;
    this.etLocation = etLocation;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.ivDelVideo = ivDelVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlPhone = rlPhone;
    this.rlTitle = rlTitle;
    this.rlVideoLayout = rlVideoLayout;
    this.tvAddressTitle = tvAddressTitle;
    this.tvLength = tvLength;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  /**
   * Returns the same view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityBurstSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBurstSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent. parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_burst_submit, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. It walks the required IDs in a fixed order and stops
   * at the first one that is missing.
   */
  @NonNull
  public static ActivityBurstSubmitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the throw below. The
    // return inside the block is reached only when all nineteen lookups succeed.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      id = R.id.btn_img;
      TextView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.clear_title;
      ImageView clearTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_del_video;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video_layout;
      RelativeLayout rlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new ActivityBurstSubmitBinding((LinearLayout) rootView, btnImg, btnVideo, clearPhone,
          clearTitle, etContent, etLocation, etPhone, etTitle, ivDelVideo, ivPlayVideo, ivVideo,
          recyclerView, rlContent, rlPhone, rlTitle, rlVideoLayout, tvAddressTitle, tvLength,
          tvPhoneTitle);
    }
    // Example: if et_phone is absent, the lookups from btn_img through et_location succeed and id
    // equals R.id.et_phone at the break. getResourceName then gives its full name, in the form
    // package:id/et_phone, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
