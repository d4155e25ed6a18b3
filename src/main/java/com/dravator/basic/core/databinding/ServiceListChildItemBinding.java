/*
 * Binds service_list_child_item, a LinearLayout root with a picture view and a text label. inflate
 * produces the view tree and bind finds the picture, then the label, returning an immutable
 * holder. The root also serves as itemLive, so the row as a whole can be reached through either
 * field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.PImageView;

public final class ServiceListChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, assigned by a cast in bind.
   */
  @NonNull
  public final LinearLayout itemLive;

  @NonNull
  public final PImageView ivLivehoodPic;

  @NonNull
  public final TextView tvLivehood;

  private ServiceListChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLive, @NonNull PImageView ivLivehoodPic,
      @NonNull TextView tvLivehood) {
    this.rootView = rootView;
    this.itemLive = itemLive;
    this.ivLivehoodPic = ivLivehoodPic;
    this.tvLivehood = tvLivehood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.service_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListChildItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // itemLive comes from the root, so only the picture and label lookups can break out; if the
    // picture is missing, the text is never searched.
    missingId: {
      // A non-LinearLayout root throws ClassCastException here, before any child lookup.
      LinearLayout itemLive = (LinearLayout) rootView;

      id = R.id.iv_livehood_pic;
      PImageView ivLivehoodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLivehoodPic == null) {
        break missingId;
      }

      id = R.id.tv_livehood;
      TextView tvLivehood = ViewBindings.findChildViewById(rootView, id);
      if (tvLivehood == null) {
        break missingId;
      }

      return new ServiceListChildItemBinding((LinearLayout) rootView, itemLive, ivLivehoodPic,
          tvLivehood);
    }
    // id at this point is that of the first absent child, such as R.id.iv_livehood_pic when the
    // picture is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
