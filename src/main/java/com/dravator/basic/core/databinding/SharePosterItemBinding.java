/*
 * Wraps the share_poster_item layout and gives typed, non-null access to its root row and to the
 * icon and label inside it. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view to bind directly. bind
 * resolves each child by ID and throws if one is absent, so every public field is set once a
 * binding exists.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class SharePosterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private SharePosterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareBtn,
      @NonNull ImageView shareIcon, @NonNull TextView shareName) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params; the explicit add
    // below keeps the layout's own root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.share_poster_item, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument overload passes false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as shareBtn, so shareBtn and getRoot() are one object; a root
      // that is not a LinearLayout fails here with ClassCastException before any child lookup.
      LinearLayout shareBtn = (LinearLayout) rootView;
      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_name;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      return new SharePosterItemBinding((LinearLayout) rootView, shareBtn, shareIcon, shareName);
    }
    // id still holds the last ID tried, so the message names the first required child that was
    // absent; a layout that has share_icon but lacks share_name reports share_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
