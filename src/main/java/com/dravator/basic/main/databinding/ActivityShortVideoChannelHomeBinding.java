/*
 * Binds layout activity_short_video_channel_home, whose LinearLayout root holds a header with a
 * channel logo (RCImageView), a channel name and a close icon, plus a RecyclerView inside a
 * SmartRefreshLayout. Callers get the binding from either inflate overload or from bind on an
 * already inflated view. All six children are required. bind checks them in field order and stops
 * at the first one missing, so the result has no null fields. The private constructor only stores
 * references, so views are never looked up again after binding.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ActivityShortVideoChannelHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView channelLogoIv;

  @NonNull
  public final AppCompatTextView channelNameTv;

  @NonNull
  public final AppCompatImageView closePageIv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityShortVideoChannelHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView channelLogoIv, @NonNull AppCompatTextView channelNameTv,
      @NonNull AppCompatImageView closePageIv, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.channelLogoIv = channelLogoIv;
    this.channelNameTv = channelNameTv;
    this.closePageIv = closePageIv;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoChannelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-maybe-attach sequence as the other bindings: layout params come
    // from parent when one is given, and the view is added only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_short_video_channel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoChannelHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent. If both
      // channelNameTv and recyclerView are missing, only channelNameTv appears in the message.
      id = R.id.channelLogoIv;
      RCImageView channelLogoIv = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelLogoIv == null) {
        break missingId;
      }

      id = R.id.channelNameTv;
      // The casts assume the layout declares these exact widget types. A view with a matching ID
      // but a different class fails here with ClassCastException, not with the missing-view error.
      AppCompatTextView channelNameTv =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.closePageIv;
      AppCompatImageView closePageIv =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePageIv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type is detected
      // last.
      return new ActivityShortVideoChannelHomeBinding((LinearLayout) rootView, channelLogoIv,
          channelNameTv, closePageIv, headerLayout, recyclerView, refreshLayout);
    }
    // Reached only through a break, at which point id holds the failing lookup's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
