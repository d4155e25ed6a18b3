package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

/**
 * A view binding for the {@code list_item_future_unsigned.xml} layout file.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to
 * create a new binding, or {@link #bind(View)} if you already have the View.
 */
public final class ListItemFutureUnsignedBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for {@code iv_img}.
   */
  @NonNull
  public final RCImageView ivImg;

  /**
   * The view for {@code tv_date}.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The view for {@code tv_multiple_rewards}.
   */
  @NonNull
  public final AdjustTextView tvMultipleRewards;

  /**
   * The view for {@code tv_sign_in_title}.
   */
  @NonNull
  public final AdjustTextView tvSignInTitle;

  /**
   * Only bind calls this constructor, so all four child views are non-null and found under
   * rootView. The fields are final.
   */
  private ListItemFutureUnsignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvDate,
      @NonNull AdjustTextView tvMultipleRewards, @NonNull AdjustTextView tvSignInTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvMultipleRewards = tvMultipleRewards;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a {@link ListItemFutureUnsignedBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @return the corresponding {@link ListItemFutureUnsignedBinding}
   */
  @NonNull
  public static ListItemFutureUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and leaves it unattached.
        return inflate(inflater, null, false);
      }

  /**
   * Inflates a {@link ListItemFutureUnsignedBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @param parent An optional parent to be used for layout parameters. It is not used to
            determine the root view and the {@code attachToParent} parameter determines if the
            inflated layout should be attached to the parent view in addition to using it for
            the {@link android.view.ViewGroup.LayoutParams}.
   * @param attachToParent Upon inflation, a root view will be inflated according to the
            structure of the layout. This parameter determines if the inflated layout should be
            attached to the parent view after the inflation.
   * @return the corresponding {@link ListItemFutureUnsignedBinding}
   */
  @NonNull
  public static ListItemFutureUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated item view; with true, inflate would return
        // parent. parent serves only for layout params, and attaching is done separately.
        View root = inflater.inflate(R.layout.list_item_future_unsigned, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
      }

  /**
   * Binds the given {@link View} to a new instance of {@link ListItemFutureUnsignedBinding}.
   *
   * @param rootView The view which the binding holds
   * @return a new instance of {@link ListItemFutureUnsignedBinding} with the given root view.
   *      Or, throw {@link NullPointerException} if it missing required view with ID:
   *      {@link NullPointerException#getMessage()} to get the view ID.
   */
  @NonNull
  public static ListItemFutureUnsignedBinding bind(@NonNull View rootView) {
        // Set before each lookup and unchanged by a break. If several views are missing, the
        // exception names only the first one in this order.
        int id;
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_multiple_rewards;
            AdjustTextView tvMultipleRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvMultipleRewards == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_title;
            AdjustTextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here rather than the
            // exception below.
            return new ListItemFutureUnsignedBinding((ConstraintLayout) rootView, ivImg, tvDate,
                    tvMultipleRewards, tvSignInTitle);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
