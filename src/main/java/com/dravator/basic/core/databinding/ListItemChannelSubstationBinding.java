package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.eltetor.NonNullParam;
import cn.eltetor.NullableParam;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds a channel substation list item. Its root CardView is also exposed as rcContainer.
 */
public final class ListItemChannelSubstationBinding implements ViewBinding {
  @NonNullParam
  private final CardView rootView;

  @NonNullParam
  public final RCImageView ivImg;

  @NonNullParam
  public final CardView rcContainer;

  @NonNullParam
  public final TextView tvTitle;

  private ListItemChannelSubstationBinding(@NonNullParam CardView rootView,
      @NonNullParam RCImageView ivImg, @NonNullParam CardView rcContainer,
      @NonNullParam TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rcContainer = rcContainer;
    this.tvTitle = tvTitle;
  }

  @NonNullParam
  public static ListItemChannelSubstationBinding bind(@NonNullParam View rootView) {
    int id;
    // Each step writes its ID into id before the null check. Breaking out of this block therefore
    // reports the first missing view in lookup order.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rcContainer is the root cast to CardView, not a looked-up child. Any other root type
      // throws ClassCastException here.
      CardView rcContainer = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemChannelSubstationBinding((CardView) rootView, ivImg, rcContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNullParam
  public static ListItemChannelSubstationBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ListItemChannelSubstationBinding inflate(@NonNullParam LayoutInflater inflater,
      @NullableParam ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps its layout params. When attachToParent is true,
    // parent must be non-null or addView cannot be called.
    View root = inflater.inflate(R.layout.list_item_channel_substation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
