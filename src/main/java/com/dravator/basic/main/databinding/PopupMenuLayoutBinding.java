package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.main.R;

/**
 * Binds popup_menu_layout; locationItem is the root LinearLayout itself, so only location_list is
 * looked up.
 */
public final class PopupMenuLayoutBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout locationItem;

  @NonNull2
  public final ListView locationList;

  private PopupMenuLayoutBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout locationItem, @NonNull2 ListView locationList) {
    this.rootView = rootView;
    this.locationItem = locationItem;
    this.locationList = locationList;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PopupMenuLayoutBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PopupMenuLayoutBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below; the inflater only uses parent for layout params.
    View root = inflater.inflate(R.layout.popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PopupMenuLayoutBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The root doubles as locationItem, so no lookup or break happens here and id stays
      // unassigned until location_list.
      LinearLayout locationItem2 = (LinearLayout) rootView;

      id = R.id.location_list;
      ListView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      return new PopupMenuLayoutBinding((LinearLayout) rootView, locationItem2, locationList);
    }
    // Only location_list can reach this point, because the root step never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
