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
 * Binding for the activity_create_shot layout. It has the same shape as the burst-submit binding,
 * but without etLocation and tvAddressTitle, and adds tvLocat, tvLocation and tvPhone. All
 * nineteen views are required and never null once built.
 */
public final class ActivityCreateShotBinding implements ViewBinding {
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
  public final TextView tvLength;

  @NonNull2
  public final TextView tvLocat;

  @NonNull2
  public final TextView tvLocation;

  @NonNull2
  public final TextView tvPhone;

  /**
   * Private: the only caller is bind(), after every argument has been checked for null.
   */
  private ActivityCreateShotBinding(@NonNull2 LinearLayout rootView, @NonNull2 TextView btnImg,
      @NonNull2 TextView btnVideo, @NonNull2 ImageView clearPhone, @NonNull2 ImageView clearTitle,
      @NonNull2 EditText etContent, @NonNull2 EditText etPhone, @NonNull2 EditText etTitle,
      @NonNull2 ImageView ivDelVideo, @NonNull2 ImageView ivPlayVideo, @NonNull2 ImageView ivVideo,
      @NonNull2 RecyclerView recyclerView, @NonNull2 LinearLayout rlContent,
      @NonNull2 RelativeLayout rlPhone, @NonNull2 RelativeLayout rlTitle,
      @NonNull2 RelativeLayout rlVideoLayout, @NonNull2 TextView tvLength,
      @NonNull2 TextView tvLocat, @NonNull2 TextView tvLocation, @NonNull2 TextView tvPhone) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.btnVideo = btnVideo;
    this.clearPhone = clearPhone;
    this.clearTitle = clearTitle;
    this.etContent = etContent;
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
    this.tvLength = tvLength;
    this.tvLocat = tvLocat;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityCreateShotBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityCreateShotBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent manually when requested. The parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.activity_create_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityCreateShotBinding bind(@NonNull2 View rootView) {
    int id;
    // Each break skips the construction below. Nothing is built unless every lookup succeeds.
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

      id = R.id.tv_length;
      TextView tvLength = ViewFinder.findChildView(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_locat;
      TextView tvLocat = ViewFinder.findChildView(rootView, id);
      if (tvLocat == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewFinder.findChildView(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewFinder.findChildView(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout. A different root type fails here with a
      // ClassCastException.
      return new ActivityCreateShotBinding((LinearLayout) rootView, btnImg, btnVideo, clearPhone,
          clearTitle, etContent, etPhone, etTitle, ivDelVideo, ivPlayVideo, ivVideo, recyclerView,
          rlContent, rlPhone, rlTitle, rlVideoLayout, tvLength, tvLocat, tvLocation, tvPhone);
    }
    // Converts the failing id to its resource name for the message, for example "…:id/tv_locat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
