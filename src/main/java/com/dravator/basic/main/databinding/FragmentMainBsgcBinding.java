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

import cn.eltetor.FragmentBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds typed references to the views of fragment_main_bsgc; the root RelativeLayout is also
 * exposed as rlLayout, and the other thirteen fields are required children.
 */
public final class FragmentMainBsgcBinding implements FragmentBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final MagicIndicator channelIndicator;

  @NonNullParam
  public final ConstraintLayout clHeader;

  @NonNullParam
  public final EmptyLayout emptyView;

  @NonNullParam
  public final FragmentContainerView fragmentContainer;

  @NonNullParam
  public final Guideline guideLine;

  @NonNullParam
  public final RCImageView headImg;

  @NonNullParam
  public final ImageView ivAddChannel;

  @NonNullParam
  public final RCImageView ivBaoshan;

  @NonNullParam
  public final RCImageView ivPerson;

  @NonNullParam
  public final LinearLayout llTabContent;

  @NonNullParam
  public final MagicIndicator magicIndicator;

  @NonNullParam
  public final RelativeLayout rlLayout;

  @NonNullParam
  public final ScrollableViewPager viewPager;

  /**
   * Private so instances come only from bind, which has already checked every required view.
   */
  private FragmentMainBsgcBinding(@NonNullParam RelativeLayout rootView,
      @NonNullParam MagicIndicator channelIndicator, @NonNullParam ConstraintLayout clHeader,
      @NonNullParam EmptyLayout emptyView, @NonNullParam FragmentContainerView fragmentContainer,
      @NonNullParam Guideline guideLine, @NonNullParam RCImageView headImg,
      @NonNullParam ImageView ivAddChannel, @NonNullParam RCImageView ivBaoshan,
      @NonNullParam RCImageView ivPerson, @NonNullParam LinearLayout llTabContent,
      @NonNullParam MagicIndicator magicIndicator, @NonNullParam RelativeLayout rlLayout,
      @NonNullParam ScrollableViewPager viewPager) {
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
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static FragmentMainBsgcBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static FragmentMainBsgcBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so bind sees the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_main_bsgc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static FragmentMainBsgcBinding bind(@NonNullParam View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The checks run in field name order and stop at the first miss, so one failure hides any
      // other missing ids.
      id = R.id.channel_indicator;
      MagicIndicator channelIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (channelIndicator == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewFinder.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_line;
      // A Guideline is still a view in the hierarchy, so it is found by id and is required like
      // the rest.
      Guideline guideLine = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.head_img;
      // head_img, iv_baoshan and iv_person must all be RCImageView; a plain ImageView under one of
      // these ids fails the cast.
      RCImageView headImg = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_add_channel;
      ImageView ivAddChannel = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAddChannel == null) {
        break missingId;
      }

      id = R.id.iv_baoshan;
      RCImageView ivBaoshan = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBaoshan == null) {
        break missingId;
      }

      id = R.id.iv_person;
      RCImageView ivPerson = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root itself is rlLayout, so it needs no lookup and never takes part in the
      // missing-view check.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ScrollableViewPager viewPager = (ScrollableViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and rlLayout are the same object.
      return new FragmentMainBsgcBinding((RelativeLayout) rootView, channelIndicator, clHeader,
          emptyView, fragmentContainer, guideLine, headImg, ivAddChannel, ivBaoshan, ivPerson,
          llTabContent, magicIndicator, rlLayout, viewPager);
    }
    // id holds the id of the failed lookup, so the message names that view; a root that is not a
    // RelativeLayout fails earlier with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
