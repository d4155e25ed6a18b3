/*
 * Holds the logo image and the name text of the list_item_home_toolbar layout, whose root is a
 * LinearLayout. inflate builds the layout and delegates to bind. bind finds ic_logo and then
 * tv_name, and stores both only when both exist. If either is absent, the exception names that
 * view's id instead of returning a partly filled binding.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;

public final class ListItemHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so bind, which has already verified every view, is the only path
   * to an instance.
   */
  private ListItemHomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps whatever layout params the inflater gives it without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand when asked. This keeps the returned root
    // equal to the layout's top view.
    View root = inflater.inflate(R.layout.list_item_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break follows, id identifies the view that was
    // missing.
    missingId: {
      id = R.id.ic_logo;
      ImageView icLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemHomeToolbarBinding((LinearLayout) rootView, icLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
