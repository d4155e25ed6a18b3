package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.google.android.material.tabs.TabLayout;

import net.dravator.topics.R;

/**
 * Binding for sc_activity_my_attention: back button, material TabLayout and ViewPager2 inside a
 * RelativeLayout root.
 */
public final class ScActivityMyAttentionBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final TabLayout tlTabs;

  @NonNull2
  public final ViewPager2 viewPager;

  private ScActivityMyAttentionBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivBack, @NonNull2 TabLayout tlTabs, @NonNull2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScActivityMyAttentionBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ScActivityMyAttentionBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root, then added only if asked.
    View root = inflater.inflate(R.layout.sc_activity_my_attention, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ScActivityMyAttentionBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the first required view that is missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The tabs must be a material TabLayout to match the field type.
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

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ScActivityMyAttentionBinding((RelativeLayout) rootView, ivBack, tlTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
