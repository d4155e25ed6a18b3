/*
 * Binds the fragment_cqlj_policy_parent layout, whose ConstraintLayout root also serves as the
 * container field. Beneath it are an EmptyLayout, a FrameLayout, a MagicIndicator and a ViewPager.
 * inflate builds the tree and passes its root to bind. bind casts the root first, then resolves
 * the four child ids in order, throwing a NullPointerException that names the first one absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCqljPolicyParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so container and getRoot() return one view; changes made through
   * either affect both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after all four child lookups succeeded, so every field is non-null.
   */
  private FragmentCqljPolicyParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EmptyLayout emptyLayout,
      @NonNull FrameLayout flContainer, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.flContainer = flContainer;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCqljPolicyParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCqljPolicyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root, which bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cqlj_policy_parent, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCqljPolicyParentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Last check: with the other three found and view_pager absent, the message names
      // view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as container; this second cast repeats the
      // earlier one and cannot fail at this point.
      return new FragmentCqljPolicyParentBinding((ConstraintLayout) rootView, container, emptyLayout,
          flContainer, magicIndicator, viewPager);
    }
    // id still holds the lookup that returned null, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
