/*
 * Binds the huizhou_main_toast layout: a CardView root with two TextViews, tv_content and
 * tv_no_remind. The inflate overloads inflate detached, optionally attach the root to the parent,
 * and then call bind. bind looks up both children and either builds the binding or throws with the
 * first missing id's resource name.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class HuizhouMainToastBinding implements ViewBinding {
  /**
   * A CardView root; getRoot returns it with that type, so callers can use CardView methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoRemind;

  private HuizhouMainToastBinding(@NonNull CardView rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNoRemind) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNoRemind = tvNoRemind;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HuizhouMainToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuizhouMainToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.huizhou_main_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuizhouMainToastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_content;
      // tv_content is checked before tv_no_remind, which fixes which id the exception names when
      // both are missing.
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_remind;
      TextView tvNoRemind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRemind == null) {
        break missingId;
      }

      // Reached only when both TextViews were found. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new HuizhouMainToastBinding((CardView) rootView, tvContent, tvNoRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
