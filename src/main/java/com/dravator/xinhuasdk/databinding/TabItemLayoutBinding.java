/*
 * Holds an icon and a title from a tab item. inflate builds R.layout.tab_item_layout, optionally
 * attaches it, and passes its root to bind. bind looks up the ImageView and the TextView by id
 * under the LinearLayout root, then builds the holder. The icon is checked first, so when both
 * views are missing the exception names the icon's id.
 */
package com.dravator.xinhuasdk.databinding;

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

import com.dravator.xinhuasdk.R;

public final class TabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabItemLayoutIcon;

  @NonNull
  public final TextView tabItemLayoutTitle;

  private TabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabItemLayoutIcon,
      @NonNull TextView tabItemLayoutTitle) {
    this.rootView = rootView;
    this.tabItemLayoutIcon = tabItemLayoutIcon;
    this.tabItemLayoutTitle = tabItemLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that depend on a parent are not applied, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is a separate step so that bind
    // receives the item root.
    View root = inflater.inflate(R.layout.tab_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tab_item_layout_icon;
      ImageView tabItemLayoutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabItemLayoutIcon == null) {
        break missingId;
      }

      id = R.id.tab_item_layout_title;
      TextView tabItemLayoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabItemLayoutTitle == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class surfaces only after both children are found.
      return new TabItemLayoutBinding((LinearLayout) rootView, tabItemLayoutIcon,
          tabItemLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error text from the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
