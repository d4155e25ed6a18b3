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

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Binding for the activity_burst_submit layout. Every field is set once in the constructor and is
 * never null, because bind() refuses to build an instance while any looked-up child is absent.
 */
public final class ActivityBurstSubmitBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView btnImg;

  @NonNull2
  public final TextView btnVideo;

  @NonNull2
  public final ImageView clearPhone;

  @NonNull2
  public final ImageView clearTitle;

  @NonNull2
  public final EditText etContent;

  @NonNull2
  public final EditText etLocation;

  @NonNull2
  public final EditText etPhone;

  @NonNull2
  public final EditText etTitle;

  @NonNull2
  public final ImageView ivDelVideo;

  @NonNull2
  public final ImageView ivPlayVideo;

  @NonNull2
  public final ImageView ivVideo;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final LinearLayout rlContent;

  @NonNull2
  public final RelativeLayout rlPhone;

  @NonNull2
  public final RelativeLayout rlTitle;

  @NonNull2
  public final RelativeLayout rlVideoLayout;

  @NonNull2
  public final TextView tvAddressTitle;

  @NonNull2
  public final TextView tvLength;

  @NonNull2
  public final TextView tvPhoneTitle;

  /**
   * Private so that instances come only from bind(), which has already checked every view for
   * null.
   */
  private ActivityBurstSubmitBinding(@NonNull2 LinearLayout rootView, @NonNull2 TextView btnImg,
      @NonNull2 TextView btnVideo, @NonNull2 ImageView clearPhone, @NonNull2 ImageView clearTitle,
      @NonNull2 EditText etContent, @NonNull2 EditText etLocation, @NonNull2 EditText etPhone,
      @NonNull2 EditText etTitle, @NonNull2 ImageView ivDelVideo, @NonNull2 ImageView ivPlayVideo,
      @NonNull2 ImageView ivVideo, @NonNull2 RecyclerView recyclerView,
      @NonNull2 LinearLayout rlContent, @NonNull2 RelativeLayout rlPhone,
      @NonNull2 RelativeLayout rlTitle, @NonNull2 RelativeLayout rlVideoLayout,
      @NonNull2 TextView tvAddressTitle, @NonNull2 TextView tvLength,
      @NonNull2 TextView tvPhoneTitle) {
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

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityBurstSubmitBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityBurstSubmitBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. The parent
    // is still passed so that layout params can be generated from it. Passing true here would let
    // the inflater attach the view itself.
    View root = inflater.inflate(R.layout.activity_burst_submit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityBurstSubmitBinding bind(@NonNull2 View rootView) {
    int id;
    // Each break jumps past the return to the throw below, while id still holds the id that
    // failed. Reordering these lookups changes which id is reported when several are missing.
    missingId: {
      id = R.id.btn_img;
      TextView btnImg = ViewFinder.findChildView(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewFinder.findChildView(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewFinder.findChildView(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.clear_title;
      ImageView clearTitle = ViewFinder.findChildView(rootView, id);
      if (clearTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewFinder.findChildView(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewFinder.findChildView(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewFinder.findChildView(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewFinder.findChildView(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_del_video;
      ImageView ivDelVideo = ViewFinder.findChildView(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewFinder.findChildView(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewFinder.findChildView(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewFinder.findChildView(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewFinder.findChildView(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewFinder.findChildView(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video_layout;
      RelativeLayout rlVideoLayout = ViewFinder.findChildView(rootView, id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewFinder.findChildView(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewFinder.findChildView(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewFinder.findChildView(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws a
      // ClassCastException here rather than a NullPointerException.
      return new ActivityBurstSubmitBinding((LinearLayout) rootView, btnImg, btnVideo, clearPhone,
          clearTitle, etContent, etLocation, etPhone, etTitle, ivDelVideo, ivPlayVideo, ivVideo,
          recyclerView, rlContent, rlPhone, rlTitle, rlVideoLayout, tvAddressTitle, tvLength,
          tvPhoneTitle);
    }
    // Resolves the numeric id to its resource name so the message names the view, for example
    // "…:id/et_title". getResourceName throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
