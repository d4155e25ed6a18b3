/*
 * Wraps the activity_about_us layout: inflate builds the view tree from that layout, then bind
 * looks up five required child views by ID and keeps them in final fields next to the
 * RelativeLayout root. Callers use getRoot() as the screen's content and reach the logo image and
 * the four text views through the public fields. Lookups run in a fixed order and stop at the
 * first view that is absent, which is reported by resource name in a NullPointerException, so a
 * returned instance never holds a null field.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAudioProvider;

  @NonNull
  public final TextView tvTechProvider;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling it.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView ivLogo,
      @NonNull TextView tvAudioProvider, @NonNull TextView tvTechProvider,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.description = description;
    this.ivLogo = ivLogo;
    this.tvAudioProvider = tvAudioProvider;
    this.tvTechProvider = tvTechProvider;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can give the root layout params, but attaching is always
    // left to the next step; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, so the exception below names the first missing view; e.g. if iv_logo is absent,
    // description has already passed, and the message ends in the resource name for iv_logo.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_audioProvider;
      TextView tvAudioProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioProvider == null) {
        break missingId;
      }

      id = R.id.tv_techProvider;
      TextView tvTechProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvTechProvider == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, description, ivLogo,
          tvAudioProvider, tvTechProvider, tvVersion);
    }
    // getResourceName returns the full "package:id/name" form, so the crash message shows a
    // readable name rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
