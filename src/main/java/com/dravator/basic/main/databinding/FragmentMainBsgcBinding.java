/*
 * Exposes the fragment_main_bsgc layout as typed fields. The RelativeLayout root contains two
 * MagicIndicators, a ConstraintLayout, an EmptyLayout, a FragmentContainerView, a Guideline, three
 * RCImageViews, an ImageView, a LinearLayout and a ScrollableViewPager. inflate creates the tree
 * and defers to bind, which looks up twelve children by id, aliases the root as rlLayout and
 * builds the binding in one constructor call. Any absent child stops the lookups and raises a
 * NullPointerException naming its resource id, so nothing is ever partly bound.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBsgcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * channelIndicator and magicIndicator share a type but have separate ids, channel_indicator and
   * magicIndicator, and each must be found on its own.
   */
  @NonNull
  public final MagicIndicator channelIndicator;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The Guideline is still a required lookup, so a layout without guide_line makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RCImageView headImg;

  @NonNull
  public final ImageView ivAddChannel;

  @NonNull
  public final RCImageView ivBaoshan;

  @NonNull
  public final RCImageView ivPerson;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same object as rootView, not a child; bind takes it straight from the root.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private FragmentMainBsgcBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator channelIndicator, @NonNull ConstraintLayout clHeader,
      @NonNull EmptyLayout emptyView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull Guideline guideLine, @NonNull RCImageView headImg,
      @NonNull ImageView ivAddChannel, @NonNull RCImageView ivBaoshan,
      @NonNull RCImageView ivPerson, @NonNull LinearLayout llTabContent,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlLayout,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.channelIndicator = channelIndicator;
    this.clHeader = clHeader;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.guideLine = guideLine;
    this.headImg = headImg;
    this.ivAddChannel = ivAddChannel;
    this.ivBaoshan = ivBaoshan;
    this.ivPerson = ivPerson;
    this.llTabContent = llTabContent;
    this.magicIndicator = magicIndicator;
    this.rlLayout = rlLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBsgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBsgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only supplies LayoutParams, and the
    // addView below needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_bsgc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBsgcBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so the first gap wins. If fragment_container and head_img are
      // both missing, the message names fragment_container and head_img is never searched.
      id = R.id.channel_indicator;
      MagicIndicator channelIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (channelIndicator == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.head_img;
      // If a view of another type carries head_img, this cast throws ClassCastException rather
      // than the missing-view exception.
      RCImageView headImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_add_channel;
      ImageView ivAddChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddChannel == null) {
        break missingId;
      }

      id = R.id.iv_baoshan;
      RCImageView ivBaoshan = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBaoshan == null) {
        break missingId;
      }

      id = R.id.iv_person;
      RCImageView ivPerson = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root supplies rlLayout
      // directly. The cast throws ClassCastException unless the root is a RelativeLayout, and this
      // happens before view_pager is checked.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ScrollableViewPager viewPager = (ScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainBsgcBinding((RelativeLayout) rootView, channelIndicator, clHeader,
          emptyView, fragmentContainer, guideLine, headImg, ivAddChannel, ivBaoshan, ivPerson,
          llTabContent, magicIndicator, rlLayout, viewPager);
    }
    // Only reached through a break, so id is always assigned here. getResourceName turns it into
    // the "package:type/entry" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
