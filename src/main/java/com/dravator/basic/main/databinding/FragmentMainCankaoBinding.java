/*
 * Binds the views of the fragment_main_cankao layout to typed final fields: a RelativeLayout root
 * holding a header image, a CustomTitleBar, an EmptyLayout and a ViewPager. Both inflate overloads
 * end in bind, which looks up each child once, so callers read fields instead of calling
 * findViewById. A binding is built only when all four children are found; otherwise bind throws
 * before any object exists.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainCankaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ckIvMainHeader;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainCankaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ckIvMainHeader, @NonNull CustomTitleBar customTitleBar,
      @NonNull EmptyLayout emptyView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ckIvMainHeader = ckIvMainHeader;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCankaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCankaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and the attaching is done below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_main_cankao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCankaoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ck_iv_main_header;
      // findChildViewById is generic, so a child with this id that is not an ImageView throws
      // ClassCastException here instead of taking the missing-id path.
      ImageView ckIvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (ckIvMainHeader == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is given a root that is not a
      // RelativeLayout, even if all four children were found.
      return new FragmentMainCankaoBinding((RelativeLayout) rootView, ckIvMainHeader,
          customTitleBar, emptyView, viewPager);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives that
    // child's full name, ending in id/view_pager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
