/*
 * Binds the layout_recomment_delete_dialog layout, whose root is a ConstraintLayout, to typed
 * fields: an RCRelativeLayout container, three ImageViews, a LinearLayout, the root again as
 * rootMain, a RecyclerView tagview and a TextView. bind looks up seven children by id in a fixed
 * order and throws a NullPointerException naming the first missing one. Otherwise it builds the
 * binding, passing the root twice. The inflate overloads inflate the layout and pass its root to
 * bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutRecommentDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to RCRelativeLayout in bind, so the view with id flMainContainer must be of that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout flMainContainer;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final ImageView ivSuggest;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * The same ConstraintLayout object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final RecyclerView tagview;

  @NonNull
  public final TextView tvSuggest;

  private LayoutRecommentDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout flMainContainer, @NonNull ImageView ivBottomArrow,
      @NonNull ImageView ivSuggest, @NonNull ImageView ivTopArrow,
      @NonNull LinearLayout llSuggest, @NonNull ConstraintLayout rootMain,
      @NonNull RecyclerView tagview, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.ivBottomArrow = ivBottomArrow;
    this.ivSuggest = ivSuggest;
    this.ivTopArrow = ivTopArrow;
    this.llSuggest = llSuggest;
    this.rootMain = rootMain;
    this.tagview = tagview;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachToParent is applied afterwards by calling addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recomment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The ids here are camel case, so the exception message ends in names such as
      // id/flMainContainer.
      id = R.id.flMainContainer;
      RCRelativeLayout flMainContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.ivBottomArrow;
      ImageView ivBottomArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.ivSuggest;
      ImageView ivSuggest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      id = R.id.ivTopArrow;
      ImageView ivTopArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // A cast of the root that sets no id and never breaks out, so the id reported for any later
      // failure is still the one set just before that failure.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      RecyclerView tagview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is cast to ConstraintLayout both
      // here and for rootMain, so both fields hold the same object.
      return new LayoutRecommentDeleteDialogBinding((ConstraintLayout) rootView, flMainContainer,
          ivBottomArrow, ivSuggest, ivTopArrow, llSuggest, rootMain, tagview, tvSuggest);
    }
    // Example: with ivSuggest and tagview both absent, the break comes at ivSuggest, so only that
    // name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
