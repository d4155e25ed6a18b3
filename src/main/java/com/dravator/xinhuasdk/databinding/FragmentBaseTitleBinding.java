/*
 * Binds the title page layout, rooted in a RelativeLayout, to typed fields for an empty-state
 * layout, a ViewStub for content, a title bar, a content container and a gradient divider. Both
 * inflate overloads pass their root to bind. bind resolves the five children in a fixed order and
 * constructs the binding only when all exist. Any absent child ends the search, and its resource
 * name is reported in a NullPointerException.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class FragmentBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  /**
   * The field keeps the stub object; a view the stub later inflates is not stored here.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  private FragmentBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull ViewStub layContent,
      @NonNull TitleBar navTitleBar, @NonNull RelativeLayout viewContent,
      @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses a non-null parent for layout params; the flag then
    // adds the root, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read only after a break, so it always names the failing
    // view. For example, with error_empty_layout present but lay_content absent, the search stops
    // at the second step and the message names lay_content.
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ViewStub layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientDivider == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentBaseTitleBinding((RelativeLayout) rootView, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    // getResourceName yields a package:type/entry string; an unresolvable ID throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
