package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

/**
 * Holds the views of fragment_non_public; baseLayout is a child looked up by id and is a different
 * view from the root.
 */
public final class FragmentNonPublicBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout baseLayout;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final FrameLayout flActionBar;

  @NonNull2
  public final ImageView icOtherClose;

  @NonNull2
  public final ImageButton leftBtn;

  @NonNull2
  public final ImageView otherAppLogo;

  @NonNull2
  public final TextView otherAppName;

  @NonNull2
  public final TextView tvContent;

  private FragmentNonPublicBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 FrameLayout baseLayout, @NonNull2 EmptyLayout emptyView,
      @NonNull2 FrameLayout flActionBar, @NonNull2 ImageView icOtherClose,
      @NonNull2 ImageButton leftBtn, @NonNull2 ImageView otherAppLogo,
      @NonNull2 TextView otherAppName, @NonNull2 TextView tvContent) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.emptyView = emptyView;
    this.flActionBar = flActionBar;
    this.icOtherClose = icOtherClose;
    this.leftBtn = leftBtn;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentNonPublicBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentNonPublicBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only below, so a null parent is valid when not attaching.
    View root = inflater.inflate(R.layout.fragment_non_public, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentNonPublicBinding bind(@NonNull2 View rootView) {
    int id;
    // The eight lookups run in field order, and id keeps the first one not found.
    missingId: {
      id = R.id.base_layout;
      FrameLayout baseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      FrameLayout flActionBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentNonPublicBinding((FrameLayout) rootView, baseLayout, emptyView,
          flActionBar, icOtherClose, leftBtn, otherAppLogo, otherAppName, tvContent);
    }
    // Reached only after a failed lookup; getResourceName turns id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
