/*
 * Inflates the locationpois_item row and binds its ImageView ivGps, a nested LinearLayout and two
 * TextViews for name and address. Each inflate overload creates the tree and hands the root to
 * bind, which finds the four children by id and builds the holder only if all exist.
 * locationpoisLinearlayout is found by id within the root, while getRoot returns the root itself.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class LocationpoisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final TextView locationpoisAddress;

  @NonNull
  public final LinearLayout locationpoisLinearlayout;

  @NonNull
  public final TextView locationpoisName;

  private LocationpoisItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGps,
      @NonNull TextView locationpoisAddress,
      @NonNull LinearLayout locationpoisLinearlayout,
      @NonNull TextView locationpoisName) {
    this.rootView = rootView;
    this.ivGps = ivGps;
    this.locationpoisAddress = locationpoisAddress;
    this.locationpoisLinearlayout = locationpoisLinearlayout;
    this.locationpoisName = locationpoisName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationpoisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationpoisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it only reads layout params from parent;
    // attachment is the separate addView step below.
    View root = inflater.inflate(R.layout.locationpois_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationpoisItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookup order is iv_gps, address, linear layout, name; the first null breaks out with id
    // still on that view, so a row lacking only locationpois_name reports locationpois_name after
    // three successful lookups.
    missingId: {
      id = R.id.iv_gps;
      ImageView ivGps = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.locationpois_address;
      TextView locationpoisAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationpoisAddress == null) {
        break missingId;
      }

      id = R.id.locationpois_linearlayout;
      LinearLayout locationpoisLinearlayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationpoisLinearlayout == null) {
        break missingId;
      }

      id = R.id.locationpois_name;
      TextView locationpoisName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationpoisName == null) {
        break missingId;
      }

      return new LocationpoisItemBinding((LinearLayout) rootView, ivGps, locationpoisAddress,
          locationpoisLinearlayout, locationpoisName);
    }
    // Reached only via break; the message ends with the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
