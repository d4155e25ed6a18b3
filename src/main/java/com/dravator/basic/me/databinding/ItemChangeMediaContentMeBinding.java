/*
 * Gives direct access to the views of the item_change_media_content_me row: a LinearLayout root
 * and one TextView with ID tv_media_name. Both inflate overloads build the row and end in bind.
 * bind also wraps a row inflated elsewhere and throws if the text view is absent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemChangeMediaContentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMediaName;

  private ItemChangeMediaContentMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvMediaName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the row rather than the parent while still taking
    // layout parameters from parent. The row joins parent only through the check below, and that
    // check needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_media_content_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llParent is the root itself, not a child, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_media_name;
      TextView tvMediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      return new ItemChangeMediaContentMeBinding((LinearLayout) rootView, llParent, tvMediaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
