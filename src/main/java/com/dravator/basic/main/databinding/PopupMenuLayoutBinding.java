/*
 * Wraps popup_menu_layout, whose LinearLayout root doubles as the locationItem field and contains
 * a ListView kept as locationList. bind takes the root directly and searches only for the list,
 * throwing a NullPointerException if it is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class PopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout locationItem;

  @NonNull
  public final ListView locationList;

  private PopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationItem, @NonNull ListView locationList) {
    this.rootView = rootView;
    this.locationItem = locationItem;
    this.locationList = locationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the layout root rather than the parent. It
    // is added afterwards only when asked.
    View root = inflater.inflate(R.layout.popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no id, so it is cast directly. This throws ClassCastException if the root
      // is not a LinearLayout. Because of that, location_list is the only name the exception below
      // can ever report.
      LinearLayout locationItem2 = (LinearLayout) rootView;

      id = R.id.location_list;
      ListView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      return new PopupMenuLayoutBinding((LinearLayout) rootView, locationItem2, locationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
