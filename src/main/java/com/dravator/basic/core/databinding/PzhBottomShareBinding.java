/*
 * Binds the pzh_bottom_share layout, whose root is a FrameLayout, to typed fields. These cover
 * plain views plus four included sub-layouts, each wrapped in its own binding class. inflate
 * creates the view tree and passes its root to bind. bind finds each required child by id in a
 * fixed order, and hands each include's root to that include's bind before moving on. The first
 * missing id stops the process with an exception naming it, so every field of a finished binding
 * is set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;

public final class PzhBottomShareBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final FrameLayout layoutInvisibleView;

  @NonNull
  public final LinearLayout layoutSharePosterSmallImage;

  @NonNull
  public final LinearLayout llTvSize;

  @NonNull
  public final RecyclerView pzhSharePosterRv;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  /**
   * Wraps the view found at share_miniprogram_info rather than exposing it raw; children of that
   * include are reached through this nested binding.
   */
  @NonNull
  public final LayoutMiniprogramInfoBinding shareMiniprogramInfo;

  @NonNull
  public final LinearLayout tvChangeFont;

  /**
   * This field and the next two each wrap a separate included poster layout found at its own
   * view_small_share_small id.
   */
  @NonNull
  public final PzhSmallBottomPosterShareSmallBinding viewSmallShareSmall;

  @NonNull
  public final PzhSmallBottomPosterShare3Binding viewSmallShareSmall3;

  @NonNull
  public final PzhSamllBottomPosterShareBigBinding viewSmallShareSmallBig;

  private PzhBottomShareBinding(@NonNull FrameLayout rootView, @NonNull TextView fontA,
      @NonNull TextView fontABig, @NonNull FrameLayout layoutInvisibleView,
      @NonNull LinearLayout layoutSharePosterSmallImage, @NonNull LinearLayout llTvSize,
      @NonNull RecyclerView pzhSharePosterRv, @NonNull RangeBar rangeBar,
      @NonNull TextView shareCancel, @NonNull RecyclerView shareContainerRecycler,
      @NonNull LayoutMiniprogramInfoBinding shareMiniprogramInfo,
      @NonNull LinearLayout tvChangeFont,
      @NonNull PzhSmallBottomPosterShareSmallBinding viewSmallShareSmall,
      @NonNull PzhSmallBottomPosterShare3Binding viewSmallShareSmall3,
      @NonNull PzhSamllBottomPosterShareBigBinding viewSmallShareSmallBig) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params. Attachment waits for the addView below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pzh_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs after either inflate overload, so the result never depends on
    // whether the root was attached.
    return bind(root);
  }

  @NonNull
  public static PzhBottomShareBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id still holding that view's id. Because lookups follow the
    // listed order, the first absent view is the one reported.
    missingId: {
      id = R.id.font_a;
      TextView fontA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.layout_invisible_view;
      FrameLayout layoutInvisibleView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInvisibleView == null) {
        break missingId;
      }

      id = R.id.layout_share_poster_small_image;
      LinearLayout layoutSharePosterSmallImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePosterSmallImage == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.pzh_share_poster_rv;
      RecyclerView pzhSharePosterRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pzhSharePosterRv == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      // The cast requires the project's RangeBar widget at this id; another class would throw
      // ClassCastException instead of the missing-id message.
      RangeBar rangeBar = (RangeBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_miniprogram_info;
      // The include is first found as a plain View, so a missing include is reported under its own
      // id before any nested binding runs.
      View shareMiniprogramInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareMiniprogramInfo == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup. If it throws, that exception leaves this
      // method as is and the remaining lookups never run.
      LayoutMiniprogramInfoBinding binding_shareMiniprogramInfo = LayoutMiniprogramInfoBinding.bind(shareMiniprogramInfo);

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.view_small_share_small;
      View viewSmallShareSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmall == null) {
        break missingId;
      }
      // Same pattern as the include above: look up the root as a View, then build its binding
      // before the next lookup.
      PzhSmallBottomPosterShareSmallBinding binding_viewSmallShareSmall = PzhSmallBottomPosterShareSmallBinding.bind(viewSmallShareSmall);

      id = R.id.view_small_share_small_3;
      View viewSmallShareSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmall3 == null) {
        break missingId;
      }
      PzhSmallBottomPosterShare3Binding binding_viewSmallShareSmall3 = PzhSmallBottomPosterShare3Binding.bind(viewSmallShareSmall3);

      id = R.id.view_small_share_small_big;
      View viewSmallShareSmallBig = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallShareSmallBig == null) {
        break missingId;
      }
      // PzhSamllBottomPosterShareBigBinding.bind casts this view to ConstraintLayout and checks
      // its own eleven children. If one is missing, for example tv_line, it throws naming that
      // child rather than view_small_share_small_big.
      PzhSamllBottomPosterShareBigBinding binding_viewSmallShareSmallBig = PzhSamllBottomPosterShareBigBinding.bind(viewSmallShareSmallBig);

      // Reached only after all fourteen lookups and the four nested binds succeed. The cast needs
      // the root to be a FrameLayout.
      return new PzhBottomShareBinding((FrameLayout) rootView, fontA, fontABig,
          layoutInvisibleView, layoutSharePosterSmallImage, llTvSize, pzhSharePosterRv, rangeBar,
          shareCancel, shareContainerRecycler, binding_shareMiniprogramInfo, tvChangeFont,
          binding_viewSmallShareSmall, binding_viewSmallShareSmall3, binding_viewSmallShareSmallBig
          );
    }
    // The numeric id is turned into its resource name, so a missing share_cancel yields a message
    // ending in id/share_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
