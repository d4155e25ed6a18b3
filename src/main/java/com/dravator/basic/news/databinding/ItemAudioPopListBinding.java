/*
 * Binds the item_audio_pop_list row layout, exposing an image view and a text view under a
 * LinearLayout root. Inflation feeds bind, which returns a binding only after both children are
 * found, and otherwise throws naming the missing one.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class ItemAudioPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioBtn;

  @NonNull
  public final TextView tvAudioListName;

  private ItemAudioPopListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioBtn, @NonNull TextView tvAudioListName) {
    this.rootView = rootView;
    this.ivAudioBtn = ivAudioBtn;
    this.tvAudioListName = tvAudioListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.item_audio_pop_list, parent, false);
    // When attaching, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPopListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // iv_audio_btn is tried before tv_audio_list_name, so when both are absent the message names
    // iv_audio_btn.
    missingId: {
      id = R.id.iv_audio_btn;
      ImageView ivAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBtn == null) {
        break missingId;
      }

      id = R.id.tv_audio_list_name;
      TextView tvAudioListName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioListName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAudioPopListBinding((LinearLayout) rootView, ivAudioBtn, tvAudioListName);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
