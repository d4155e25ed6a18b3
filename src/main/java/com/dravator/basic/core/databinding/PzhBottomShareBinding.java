package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;

/**
 * Holds the views of pzh_bottom_share. Four of its children are included layouts and are exposed
 * as their own bindings rather than as raw views.
 */
public final class PzhBottomShareBinding implements k1f {
  @tj9
  private final FrameLayout rootView;

  @tj9
  public final TextView fontA;

  @tj9
  public final TextView fontABig;

  @tj9
  public final FrameLayout layoutInvisibleView;

  @tj9
  public final LinearLayout layoutSharePosterSmallImage;

  @tj9
  public final LinearLayout llTvSize;

  @tj9
  public final RecyclerView pzhSharePosterRv;

  @tj9
  public final RangeBar rangeBar;

  @tj9
  public final TextView shareCancel;

  @tj9
  public final RecyclerView shareContainerRecycler;

  @tj9
  public final LayoutMiniprogramInfoBinding shareMiniprogramInfo;

  @tj9
  public final LinearLayout tvChangeFont;

  @tj9
  public final PzhSmallBottomPosterShareSmallBinding viewSmallShareSmall;

  @tj9
  public final PzhSmallBottomPosterShare3Binding viewSmallShareSmall3;

  @tj9
  public final PzhSamllBottomPosterShareBigBinding viewSmallShareSmallBig;

  private PzhBottomShareBinding(@tj9 FrameLayout rootView, @tj9 TextView fontA,
      @tj9 TextView fontABig, @tj9 FrameLayout layoutInvisibleView,
      @tj9 LinearLayout layoutSharePosterSmallImage, @tj9 LinearLayout llTvSize,
      @tj9 RecyclerView pzhSharePosterRv, @tj9 RangeBar rangeBar,
      @tj9 TextView shareCancel, @tj9 RecyclerView shareContainerRecycler,
      @tj9 LayoutMiniprogramInfoBinding shareMiniprogramInfo,
      @tj9 LinearLayout tvChangeFont,
      @tj9 PzhSmallBottomPosterShareSmallBinding viewSmallShareSmall,
      @tj9 PzhSmallBottomPosterShare3Binding viewSmallShareSmall3,
      @tj9 PzhSamllBottomPosterShareBigBinding viewSmallShareSmallBig) {
    this.rootView = rootView;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.layoutInvisibleView = layoutInvisibleView;
    this.layoutSharePosterSmallImage = layoutSharePosterSmallImage;
    this.llTvSize = llTvSize;
    this.pzhSharePosterRv = pzhSharePosterRv;
    this.rangeBar = rangeBar;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMiniprogramInfo = shareMiniprogramInfo;
    this.tvChangeFont = tvChangeFont;
    this.viewSmallShareSmall = viewSmallShareSmall;
    this.viewSmallShareSmall3 = viewSmallShareSmall3;
    this.viewSmallShareSmallBig = viewSmallShareSmallBig;
  }

  @Override
  @tj9
  public FrameLayout getRoot() {
    return rootView;
  }

  @tj9
  public static PzhBottomShareBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static PzhBottomShareBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attaching is done separately so that bind always works on
    // the inflated root.
    View root = inflater.inflate(R.layout.pzh_bottom_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required views are resolved in order, and the first missing one aborts the whole bind. For an
   * included layout, a missing child makes that layout's own bind throw, naming the child's id
   * instead of this layout's.
   */
  @tj9
  public static PzhBottomShareBinding bind(@tj9 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // id always tracks the current lookup so the failure message names the view that was not
      // found.
      id = R.id.font_a;
      TextView fontA = (TextView) l1f.a(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = (TextView) l1f.a(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.layout_invisible_view;
      FrameLayout layoutInvisibleView = (FrameLayout) l1f.a(rootView, id);
      if (layoutInvisibleView == null) {
        break missingId;
      }

      id = R.id.layout_share_poster_small_image;
      LinearLayout layoutSharePosterSmallImage = (LinearLayout) l1f.a(rootView, id);
      if (layoutSharePosterSmallImage == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = (LinearLayout) l1f.a(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.pzh_share_poster_rv;
      RecyclerView pzhSharePosterRv = (RecyclerView) l1f.a(rootView, id);
      if (pzhSharePosterRv == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = (RangeBar) l1f.a(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = (TextView) l1f.a(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = (RecyclerView) l1f.a(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_miniprogram_info;
      View shareMiniprogramInfo = l1f.a(rootView, id);
      if (shareMiniprogramInfo == null) {
        break missingId;
      }
      // This nested bind runs only after the included root has been found. If one of its children
      // is missing, it throws from here and the remaining lookups are skipped.
      LayoutMiniprogramInfoBinding binding_shareMiniprogramInfo = LayoutMiniprogramInfoBinding.bind(shareMiniprogramInfo);

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = (LinearLayout) l1f.a(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.view_small_share_small;
      View viewSmallShareSmall = l1f.a(rootView, id);
      if (viewSmallShareSmall == null) {
        break missingId;
      }
      // This nested bind can throw for a missing child inside the included layout, which ends this
      // bind before the later includes are checked.
      PzhSmallBottomPosterShareSmallBinding binding_viewSmallShareSmall = PzhSmallBottomPosterShareSmallBinding.bind(viewSmallShareSmall);

      id = R.id.view_small_share_small_3;
      View viewSmallShareSmall3 = l1f.a(rootView, id);
      if (viewSmallShareSmall3 == null) {
        break missingId;
      }
      // Same rule as the other includes: the included root is checked for null first, then its
      // children are checked by its own bind.
      PzhSmallBottomPosterShare3Binding binding_viewSmallShareSmall3 = PzhSmallBottomPosterShare3Binding.bind(viewSmallShareSmall3);

      id = R.id.view_small_share_small_big;
      View viewSmallShareSmallBig = l1f.a(rootView, id);
      if (viewSmallShareSmallBig == null) {
        break missingId;
      }
      // Binding this last include finishes all the lookups. Only after it succeeds is the binding
      // object built.
      PzhSamllBottomPosterShareBigBinding binding_viewSmallShareSmallBig = PzhSamllBottomPosterShareBigBinding.bind(viewSmallShareSmallBig);

      // rootView must be a FrameLayout, or this cast throws.
      return new PzhBottomShareBinding((FrameLayout) rootView, fontA, fontABig,
          layoutInvisibleView, layoutSharePosterSmallImage, llTvSize, pzhSharePosterRv, rangeBar,
          shareCancel, shareContainerRecycler, binding_shareMiniprogramInfo, tvChangeFont,
          binding_viewSmallShareSmall, binding_viewSmallShareSmall3, binding_viewSmallShareSmallBig
          );
    }
    // This is reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
