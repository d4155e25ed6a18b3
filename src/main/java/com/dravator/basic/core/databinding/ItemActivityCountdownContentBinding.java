/*
 * Binds the item_activity_countdown_content layout, a RelativeLayout root with one TextView, to a
 * typed field; inflate builds the tree and bind looks up the TextView or throws.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemActivityCountdownContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountdownContent;

  private ItemActivityCountdownContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountdownContent) {
    this.rootView = rootView;
    this.tvCountdownContent = tvCountdownContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCountdownContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCountdownContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done only by the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_countdown_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCountdownContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single required child; a null result breaks to the throw with this id still set.
      id = R.id.tv_countdown_content;
      TextView tvCountdownContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after the TextView lookup succeeds.
      return new ItemActivityCountdownContentBinding((RelativeLayout) rootView,
          tvCountdownContent);
    }
    // The failing id is resolved to its package:id/tv_countdown_content name so the exception says
    // which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
