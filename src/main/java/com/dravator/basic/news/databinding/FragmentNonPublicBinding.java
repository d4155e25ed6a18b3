/*
 * Binds the non-public layout to typed fields: a FrameLayout root, a nested FrameLayout exposed as
 * baseLayout, the flActionBar frame, an ImageButton, image and text views, and an empty-state
 * widget. inflate creates the view tree and delegates to bind. bind resolves eight child IDs in
 * order and throws a NullPointerException naming the first one it cannot find; otherwise it passes
 * them to the private constructor.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentNonPublicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by the base_layout ID, so it is a different view from rootView.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final ImageView icOtherClose;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private FragmentNonPublicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flActionBar, @NonNull ImageView icOtherClose,
      @NonNull ImageButton leftBtn, @NonNull ImageView otherAppLogo,
      @NonNull TextView otherAppName, @NonNull TextView tvContent) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated view comes back; addView attaches it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_non_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonPublicBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the throw below reports the ID that failed.
    int id;
    // Any failed lookup breaks out of this labelled block; base_layout is checked first, so it is
    // reported when it and later views are all absent.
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
      // The cast requires an ImageButton; a plain ImageView with this ID throws a
      // ClassCastException.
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

      // The root is cast to FrameLayout, so bind fails on a tree whose root is another class.
      return new FragmentNonPublicBinding((FrameLayout) rootView, baseLayout, emptyView,
          flActionBar, icOtherClose, leftBtn, otherAppLogo, otherAppName, tvContent);
    }
    // Converts the failing numeric ID into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
