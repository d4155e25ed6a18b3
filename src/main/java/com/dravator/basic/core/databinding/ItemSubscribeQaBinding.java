/*
 * Binds a LinearLayout-rooted row that holds a title TextView and a container LinearLayout,
 * probably for question entries. The inflate methods create the layout and hand its root to bind.
 * bind resolves the two child IDs, ll_container_qa and then tv_title, and stores them with the
 * root in final fields. The caller fills the container and sets the title through these fields.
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

public final class ItemSubscribeQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container found by ID beneath the root; it is distinct from the root itself.
   */
  @NonNull
  public final LinearLayout llContainerQa;

  /**
   * The same object as the private rootView field, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemSubscribeQaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerQa, @NonNull LinearLayout rlItemRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainerQa = llContainerQa;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; any attaching happens below, so the
    // returned view is always the row's root.
    View root = inflater.inflate(R.layout.item_subscribe_qa, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeQaBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and the code below then reports the ID left in id.
    missingId: {
      id = R.id.ll_container_qa;
      LinearLayout llContainerQa = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainerQa == null) {
        break missingId;
      }

      // No lookup can fail for the root, so id is not reassigned here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubscribeQaBinding((LinearLayout) rootView, llContainerQa, rlItemRoot,
          tvTitle);
    }
    // With only two lookups, the message can name only ll_container_qa or tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
