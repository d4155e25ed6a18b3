/*
 * Binds the item_list_header layout, whose only required child is the date-header TextView.
 * inflate builds the view and calls bind, which holds the LinearLayout root twice: once as
 * rootView, returned by getRoot, and once as the public root field. The constructor is private and
 * all fields are final, so the holder is fixed once bind returns.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.me.R;

public final class ItemListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind passes the one cast root for
   * both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDateHeader;

  private ItemListHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvDateHeader) {
    this.rootView = rootView;
    this.root = root;
    this.tvDateHeader = tvDateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before the header child is checked.
    LinearLayout root = (LinearLayout) rootView;

    // With a single required child there is no labeled block; an absent tv_date_header throws
    // immediately, naming that ID.
    int id = R.id.tv_date_header;
    TextView tvDateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDateHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemListHeaderBinding((LinearLayout) rootView, root, tvDateHeader);
  }
}
