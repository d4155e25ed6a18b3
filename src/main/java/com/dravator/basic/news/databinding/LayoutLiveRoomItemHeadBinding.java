/*
 * Binds the layout_live_room_item_head layout, whose root is a LinearLayout, to typed fields: the
 * root again as itemHeadLayout, plus the TextViews tv_date and tv_name. bind looks both text views
 * up by id and throws a NullPointerException naming the first one it cannot find. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutLiveRoomItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout itemHeadLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private LayoutLiveRoomItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeadLayout, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemHeadLayout = itemHeadLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_room_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Taken from the root by cast alone, so this step sets no id and cannot break out; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout itemHeadLayout = (LinearLayout) rootView;

      // tv_date is checked before tv_name, so if both are missing the exception names tv_date.
      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemHeadLayout.
      return new LayoutLiveRoomItemHeadBinding((LinearLayout) rootView, itemHeadLayout, tvDate,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
