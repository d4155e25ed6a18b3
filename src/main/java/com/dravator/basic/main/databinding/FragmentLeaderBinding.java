/*
 * Binds fragment_leader to typed references. inflate builds the tree and passes the root to bind.
 * bind first casts the root to ConstraintLayout for the container field, then resolves an
 * EmptyLayout, a FrameLayout, a MagicIndicator and an androidx ViewPager by id. Every successful
 * bind yields a binding whose container and private rootView are the same object.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public handle on the root under this name; getRoot() returns the same instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A classic androidx ViewPager, not the ViewPager2 used by the fly-card bindings, so it takes a
   * PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentLeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, so bind gets the
    // layout root either way.
    View root = inflater.inflate(R.layout.fragment_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBinding bind(@NonNull View rootView) {
    int id;
    // The cast sits before the first lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    missingId: {
      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Four lookups follow in a fixed order: emptyLayout, flContainer, magic_indicator,
      // view_pager. The first null leaves id set for the message.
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as container.
      return new FragmentLeaderBinding((ConstraintLayout) rootView, container, emptyLayout,
          flContainer, magicIndicator, viewPager);
    }
    // Example: if view_pager is absent, the three earlier lookups succeed and id stays
    // R.id.view_pager, so the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
