/*
 * Holds typed references to the views of the layout_jy_weather layout, so callers do not have to
 * look them up by id again. Either inflate overload builds the view tree and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up seven required
 * children in a fixed order and returns a binding only when every one of them exists. The root
 * itself serves as both rootView and fragmentContainer, so those two fields point at one object.
 * Each field is final and set once by the private constructor.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutJyWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root to this type rather than looking up a child, so
   * there is no separate container view.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RCImageView ivWeather;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final View vDiver;

  private LayoutJyWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull RCImageView ivWeather,
      @NonNull TextView tvHumidity, @NonNull TextView tvLocation,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeather,
      @NonNull TextView tvWindSpeed, @NonNull View vDiver) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivWeather = ivWeather;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWindSpeed = tvWindSpeed;
    this.vDiver = vDiver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can use the parent to build layout params while the
    // attach is left to the next step; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_jy_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any child lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout fragmentContainer = (RelativeLayout) rootView;

      id = R.id.iv_weather;
      RCImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.v_diver;
      View vDiver = ViewBindings.findChildViewById(rootView, id);
      if (vDiver == null) {
        break missingId;
      }

      return new LayoutJyWeatherBinding((RelativeLayout) rootView, fragmentContainer, ivWeather,
          tvHumidity, tvLocation, tvTemperature, tvWeather, tvWindSpeed, vDiver);
    }
    // id still holds the last id tried: if iv_weather and tv_humidity are found but tv_location is
    // not, the message names tv_location and the four views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
