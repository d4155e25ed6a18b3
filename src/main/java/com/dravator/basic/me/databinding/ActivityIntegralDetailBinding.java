/*
 * Gives typed access to the views of the activity_integral_detail layout. Both inflate methods end
 * in bind, which may also be called directly on a root that is already inflated. bind looks up
 * each of the ten required children by ID in a fixed order and only then calls the private
 * constructor, so every field is set once and none is null. If any child is missing, bind throws
 * rather than returning a partial binding.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the supplied root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralRule;

  @NonNull
  public final TextView integralTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull TextView integral,
      @NonNull TextView integralRule, @NonNull TextView integralTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlBindPhone,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBindPhone, @NonNull TextView tvLevel,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.integral = integral;
    this.integralRule = integralRule;
    this.integralTitle = integralTitle;
    this.magicIndicator = magicIndicator;
    this.rlBindPhone = rlBindPhone;
    this.rlTop = rlTop;
    this.tvBindPhone = tvBindPhone;
    this.tvLevel = tvLevel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // always false here and is done by hand below, which keeps the inflated layout, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed.
    int id;
    // The first missing child ends the block, and later IDs are never searched. For example, if
    // both integral_rule and tv_level are absent, id stays at R.id.integral_rule and only that
    // name appears in the exception.
    missingId: {
      id = R.id.empty_view;
      // The cast throws ClassCastException if a view with this ID exists but is not an
      // EmptyLayout; the same holds for every typed lookup below.
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integral_rule;
      TextView integralRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (integralRule == null) {
        break missingId;
      }

      id = R.id.integral_title;
      TextView integralTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_bind_phone;
      RelativeLayout rlBindPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a LinearLayout or
      // this cast throws.
      return new ActivityIntegralDetailBinding((LinearLayout) rootView, emptyView, integral,
          integralRule, integralTitle, magicIndicator, rlBindPhone, rlTop, tvBindPhone, tvLevel,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
