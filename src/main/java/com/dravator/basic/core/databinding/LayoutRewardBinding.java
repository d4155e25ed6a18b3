/*
 * Gives typed access to the views of the layout_reward layout. Both inflate overloads build the
 * view tree and pass it to bind. Bind finds each required child by id and wraps the root and the
 * children in one holder whose fields are final. Bind can also wrap a tree that was inflated
 * elsewhere. A child missing from the tree stops binding with an exception that names its id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.AppreciatesLayout;

public final class LayoutRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppreciatesLayout appreciatesLayout;

  @NonNull
  public final TextView appreciatesTv;

  @NonNull
  public final LinearLayout baseAppreciatesLayout;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvReward;

  private LayoutRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppreciatesLayout appreciatesLayout, @NonNull TextView appreciatesTv,
      @NonNull LinearLayout baseAppreciatesLayout, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.appreciatesLayout = appreciatesLayout;
    this.appreciatesTv = appreciatesTv;
    this.baseAppreciatesLayout = baseAppreciatesLayout;
    this.rlReward = rlReward;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the root's layout parameters are built for it, but attaching is done
   * by hand so inflate returns the new root rather than the parent. Passing attachToParent as true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view being sought, so the
    // exception names the first missing view in this order.
    missingId: {
      id = R.id.appreciates_layout;
      AppreciatesLayout appreciatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (appreciatesLayout == null) {
        break missingId;
      }

      id = R.id.appreciates_tv;
      TextView appreciatesTv = ViewBindings.findChildViewById(rootView, id);
      if (appreciatesTv == null) {
        break missingId;
      }

      id = R.id.base_appreciates_layout;
      LinearLayout baseAppreciatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseAppreciatesLayout == null) {
        break missingId;
      }

      // The root itself fills this role, so it is cast rather than looked up. rlReward and getRoot
      // return the same object.
      RelativeLayout rlReward = (RelativeLayout) rootView;

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new LayoutRewardBinding((RelativeLayout) rootView, appreciatesLayout, appreciatesTv,
          baseAppreciatesLayout, rlReward, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
