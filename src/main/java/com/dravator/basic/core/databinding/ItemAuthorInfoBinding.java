/*
 * Gives typed access to the four child views of the item_author_info layout, whose root must be a
 * LinearLayout. inflate turns the layout into a view tree and passes it to bind, which looks up
 * each child by id and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemAuthorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivAuthorHead;

  @NonNull
  public final TextView tvAuthorDescription;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorSign;

  /**
   * Private and called only from bind once all four lookups succeeded, so every field is non-null.
   */
  private ItemAuthorInfoBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivAuthorHead,
      @NonNull TextView tvAuthorDescription, @NonNull TextView tvAuthorName,
      @NonNull TextView tvAuthorSign) {
    this.rootView = rootView;
    this.ivAuthorHead = ivAuthorHead;
    this.tvAuthorDescription = tvAuthorDescription;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorSign = tvAuthorSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break skips the return and reaches the throw after the block, with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.iv_author_head;
      // The head view must be an RCImageView; a view of another class with this id fails the
      // implicit cast with a ClassCastException.
      RCImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.tv_author_description;
      TextView tvAuthorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDescription == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_sign;
      TextView tvAuthorSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSign == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the root is not searched by id, only its
      // descendants are.
      return new ItemAuthorInfoBinding((LinearLayout) rootView, ivAuthorHead, tvAuthorDescription,
          tvAuthorName, tvAuthorSign);
    }
    // For example, if tv_author_name is absent, id holds R.id.tv_author_name here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
