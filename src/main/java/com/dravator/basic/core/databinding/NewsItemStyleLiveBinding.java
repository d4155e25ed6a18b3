/*
 * Binds the news_item_style_live layout to a typed holder of its views. inflate builds the view
 * tree without attaching it, adds it to a parent if asked, and hands it to bind. bind looks up
 * fifteen child views by id and passes them with the root to the private constructor. Every field
 * is assigned once and is final, so callers read the views straight from the binding. The root
 * must be a ConstraintLayout and every looked-up id must exist below it, or bind throws before any
 * binding is created.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemStyleLiveBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot(); it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Groups, images, state images and titles come in first, second and third sets named alike; only
   * the first set has an operate ImageView.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final RCImageView groupIvImageFirst;

  @NonNull
  public final RCImageView groupIvImageSecond;

  @NonNull
  public final RCImageView groupIvImageThird;

  @NonNull
  public final ImageView groupIvOperateFirst;

  @NonNull
  public final ImageView groupIvStateFirst;

  @NonNull
  public final ImageView groupIvStateSecond;

  @NonNull
  public final ImageView groupIvStateThird;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final TextView groupTvTitleFirst;

  @NonNull
  public final TextView groupTvTitleSecond;

  @NonNull
  public final TextView groupTvTitleThird;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTopName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private NewsItemStyleLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFirst,
      @NonNull RCImageView groupIvImageFirst, @NonNull RCImageView groupIvImageSecond,
      @NonNull RCImageView groupIvImageThird, @NonNull ImageView groupIvOperateFirst,
      @NonNull ImageView groupIvStateFirst, @NonNull ImageView groupIvStateSecond,
      @NonNull ImageView groupIvStateThird, @NonNull Group groupSecond, @NonNull Group groupThird,
      @NonNull TextView groupTvTitleFirst, @NonNull TextView groupTvTitleSecond,
      @NonNull TextView groupTvTitleThird, @NonNull TextView tvMore, @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.groupFirst = groupFirst;
    this.groupIvImageFirst = groupIvImageFirst;
    this.groupIvImageSecond = groupIvImageSecond;
    this.groupIvImageThird = groupIvImageThird;
    this.groupIvOperateFirst = groupIvOperateFirst;
    this.groupIvStateFirst = groupIvStateFirst;
    this.groupIvStateSecond = groupIvStateSecond;
    this.groupIvStateThird = groupIvStateThird;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupTvTitleFirst = groupTvTitleFirst;
    this.groupTvTitleSecond = groupTvTitleSecond;
    this.groupTvTitleThird = groupTvTitleThird;
    this.tvMore = tvMore;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
    // without casting.
    return rootView;
  }

  @NonNull
  public static NewsItemStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view, whereas attaching inside inflate
    // would return the parent; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.news_item_style_live, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so at a break id holds the one that was not found;
    // the lookups run in field order, so with several absent the earliest is reported.
    missingId: {
      id = R.id.group_first;
      // findChildViewById searches below rootView and returns null when no view carries the id; a
      // view with the id but of another type fails with ClassCastException at this assignment.
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_image_first;
      RCImageView groupIvImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_image_second;
      RCImageView groupIvImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageSecond == null) {
        break missingId;
      }

      id = R.id.group_iv_image_third;
      RCImageView groupIvImageThird = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageThird == null) {
        break missingId;
      }

      id = R.id.group_iv_operate_first;
      ImageView groupIvOperateFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvOperateFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_state_first;
      ImageView groupIvStateFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_state_second;
      ImageView groupIvStateSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateSecond == null) {
        break missingId;
      }

      id = R.id.group_iv_state_third;
      ImageView groupIvStateThird = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateThird == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.group_third;
      Group groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.group_tv_title_first;
      TextView groupTvTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleFirst == null) {
        break missingId;
      }

      id = R.id.group_tv_title_second;
      TextView groupTvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleSecond == null) {
        break missingId;
      }

      id = R.id.group_tv_title_third;
      TextView groupTvTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleThird == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new NewsItemStyleLiveBinding((ConstraintLayout) rootView, groupFirst, groupIvImageFirst,
          groupIvImageSecond, groupIvImageThird, groupIvOperateFirst, groupIvStateFirst,
          groupIvStateSecond, groupIvStateThird, groupSecond, groupThird, groupTvTitleFirst,
          groupTvTitleSecond, groupTvTitleThird, tvMore, tvTopName);
    }
    // Example: if tv_more is absent while every earlier view exists, id equals R.id.tv_more here
    // and the message ends in id/tv_more, taken from the package-qualified name getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no try block, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
