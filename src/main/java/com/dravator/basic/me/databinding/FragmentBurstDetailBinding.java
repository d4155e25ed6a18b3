/*
 * Binds the fragment_burst_detail layout, a NestedScrollView root, to thirteen child views. These
 * are two RelativeLayouts, a NineGridView, eight TextViews, an XYVideoPlayer and a plain View.
 * bind looks them up one by one in the same order as the fields and returns an instance only if
 * every one is found. The first absent id stops the search and is reported in a
 * NullPointerException. inflate only produces the tree and passes it to bind, so both entry points
 * end in the same checks.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

public final class FragmentBurstDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Although its id reads constrain_layout, bind casts this view to RelativeLayout, so the XML
   * must declare a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout constrainLayout;

  /**
   * Must be a NineGridView in the XML, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final NineGridView imgBurst;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final TextView tvCheckExplain;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRelayStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as XYVideoPlayer; its playback setup is not done by this binding.
   */
  @NonNull
  public final XYVideoPlayer videoplayer;

  /**
   * Kept as a plain View with no cast, so any view type carrying the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Parameters come in the same order as the lookups in bind, and the constructor only stores
   * them.
   */
  private FragmentBurstDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout constrainLayout, @NonNull NineGridView imgBurst,
      @NonNull RelativeLayout rlFile, @NonNull TextView tvCheckExplain,
      @NonNull TextView tvCheckTime, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvRelayStatus, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull XYVideoPlayer videoplayer, @NonNull View view) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.imgBurst = imgBurst;
    this.rlFile = rlFile;
    this.tvCheckExplain = tvCheckExplain;
    this.tvCheckTime = tvCheckTime;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRelayStatus = tvRelayStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.videoplayer = videoplayer;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurstDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout_ attributes are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurstDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_burst_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurstDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The thirteen lookups run top to bottom. For example, if tv_date and videoplayer are both
      // absent, the message names tv_date because its check comes first and ends the block.
      id = R.id.constrain_layout;
      RelativeLayout constrainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.img_burst;
      NineGridView imgBurst = (NineGridView) ViewBindings.findChildViewById(rootView, id);
      if (imgBurst == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.tv_check_explain;
      TextView tvCheckExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckExplain == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_relay_status;
      TextView tvRelayStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelayStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // A view with this id that is not an XYVideoPlayer passes the null check only to fail here
      // on the cast.
      XYVideoPlayer videoplayer = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because the field type is View, so this check can only fail on absence.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all children are found, so a different
      // root type throws ClassCastException at this point.
      return new FragmentBurstDetailBinding((NestedScrollView) rootView, constrainLayout, imgBurst,
          rlFile, tvCheckExplain, tvCheckTime, tvContent, tvDate, tvRelayStatus, tvStatus, tvTitle,
          tvUserName, videoplayer, view);
    }
    // Resolves the failing int id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
