/*
 * Gives typed access to a LinearLayout row containing two TextViews and one FolderTextView, all
 * required. bind resolves them by ID in order and returns a filled holder, or throws naming the
 * first missing ID. The inflate overloads inflate the layout and hand its root to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;

public final class MyShootItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FolderTextView tvEndContent;

  @NonNull
  public final TextView tvLink;

  private MyShootItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull FolderTextView tvEndContent,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEndContent = tvEndContent;
    this.tvLink = tvLink;
  }

  @NonNull
  public static MyShootItemCommentBinding bind(@NonNull View rootView) {
    // Lookups run tv_date, tv_end_content, then tv_link. Because id is updated before each one and
    // kept after the break, the exception reports whichever of these fails first.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      // The cast requires the view with this ID to be a FolderTextView. A plain TextView there
      // would throw ClassCastException, not the missing-view NullPointerException.
      FolderTextView tvEndContent = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three children were found.
      return new MyShootItemCommentBinding((LinearLayout) rootView, tvDate, tvEndContent, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyShootItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams from its XML until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShootItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated row itself and bind gets
    // the right view.
    View root = inflater.inflate(R.layout.my_shoot_item_comment, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
