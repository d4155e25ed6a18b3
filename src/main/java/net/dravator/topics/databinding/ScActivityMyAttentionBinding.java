/*
 * View binding for sc_activity_my_attention: a RelativeLayout root with a back ImageView, a
 * material TabLayout and a ViewPager2. inflate creates the root unattached, optionally adds it to
 * the parent and passes it to bind. bind resolves the three children in order and throws, naming
 * the first id it cannot find.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import net.dravator.topics.R;

public final class ScActivityMyAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ScActivityMyAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sc_activity_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityMyAttentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order iv_back, tl_tabs, view_pager.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; the root is cast to RelativeLayout.
      return new ScActivityMyAttentionBinding((RelativeLayout) rootView, ivBack, tlTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
