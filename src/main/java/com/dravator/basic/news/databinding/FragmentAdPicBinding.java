/*
 * Gives typed access to the fragment_ad_pic layout: two FrameLayouts, an ImageButton, title and
 * description text views and a ViewPagerFixed pager under a ConstraintLayout root. Callers either
 * inflate the layout or bind an existing view. bind resolves the six views in field order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.ViewPagerFixed;

public final class FragmentAdPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the project's ViewPagerFixed, so the view under R.id.viewpager must be that class or
   * a subclass; a plain ViewPager there fails the cast in bind.
   */
  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Private and called only from bind once every lookup succeeded, so all six fields are non-null.
   */
  private FragmentAdPicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHead,
      @NonNull FrameLayout flTopTitle, @NonNull ImageButton leftBtn, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.flTopTitle = flTopTitle;
    this.leftBtn = leftBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root is returned rather than the parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ad_pic, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      // Order decides the report: with fl_head found and both fl_top_title and tv_desc absent, the
      // message names fl_top_title.
      id = R.id.fl_top_title;
      FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // If the view under this id is of another class, the assignment throws ClassCastException
      // rather than reaching the missing-id path.
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws after all lookups have
      // passed.
      return new FragmentAdPicBinding((ConstraintLayout) rootView, flHead, flTopTitle, leftBtn,
          tvDesc, tvTitle, viewpager);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
