/*
 * Binds fragment_main_huizhou to typed fields: a FrameLayout root, a header row with weather and
 * search icons, a MagicIndicator with a HuiZhouHomeViewPager, an EmptyLayout, and a bottom ad
 * block with an RCImageView and a close view. inflate passes the root to bind, which resolves nine
 * children by id and builds the binding only if every one is present. The public rootView field is
 * the exception: bind fills it with the root itself rather than a looked-up child, so it and
 * getRoot() return the same FrameLayout.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainHuizhouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout clHomeBottomAd;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView icWeather;

  @NonNull
  public final RCImageView ivHomeBottomAd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutHomeHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Not a child lookup: this is the bound root again, exposed under this name.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View vHomeBottomClose;

  @NonNull
  public final HuiZhouHomeViewPager viewPager;

  private FragmentMainHuizhouBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout clHomeBottomAd, @NonNull EmptyLayout emptyView,
      @NonNull ImageView icWeather, @NonNull RCImageView ivHomeBottomAd, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutHomeHeader, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout rootView, @NonNull View vHomeBottomClose,
      @NonNull HuiZhouHomeViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.clHomeBottomAd = clHomeBottomAd;
    this.emptyView = emptyView;
    this.icWeather = icWeather;
    this.ivHomeBottomAd = ivHomeBottomAd;
    this.ivSearch = ivSearch;
    this.layoutHomeHeader = layoutHomeHeader;
    this.magicIndicator = magicIndicator;
    this.rootView = rootView;
    this.vHomeBottomClose = vHomeBottomClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), giving a detached root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. Attaching is
    // done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_huizhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHuizhouBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The ids mix camelCase and snake_case and are used exactly as declared in R.id. Any failed
    // lookup jumps past the return to the error path.
    missingId: {
      id = R.id.clHomeBottomAd;
      ConstraintLayout clHomeBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (clHomeBottomAd == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ic_weather;
      ImageView icWeather = ViewBindings.findChildViewById(rootView, id);
      if (icWeather == null) {
        break missingId;
      }

      id = R.id.ivHomeBottomAd;
      // Must be an RCImageView. A plain ImageView with this id throws ClassCastException on
      // assignment instead of being reported as missing.
      RCImageView ivHomeBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBottomAd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_home_header;
      LinearLayout layoutHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeHeader == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is cast here, after seven successful lookups, and needs no id. A root that is not
      // a FrameLayout fails with ClassCastException at this line, never through the missing-id
      // path.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.vHomeBottomClose;
      // Typed as plain View, so any view class with this id is accepted.
      View vHomeBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (vHomeBottomClose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HuiZhouHomeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root appears twice in this call: cast again for rootLayout, and as rootView1 for the
      // public rootView field.
      return new FragmentMainHuizhouBinding((FrameLayout) rootView, clHomeBottomAd, emptyView,
          icWeather, ivHomeBottomAd, ivSearch, layoutHomeHeader, magicIndicator, rootView1,
          vHomeBottomClose, viewPager);
    }
    // id holds the last value assigned before the break. For example, with ivHomeBottomAd absent
    // the message ends in id/ivHomeBottomAd, even if later children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
