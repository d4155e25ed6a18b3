package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;

/**
 * Holds the views of the bottom_share layout, rooted at a LinearLayout. The share_miniprogram_info
 * include is exposed as its own nested LayoutMiniprogramInfoBinding rather than as a bare View.
 */
public final class BottomShareBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final View divider;

  @NonNull2
  public final TextView fontA;

  @NonNull2
  public final TextView fontABig;

  @NonNull2
  public final LinearLayout llTvSize;

  @NonNull2
  public final RangeBar rangeBar;

  @NonNull2
  public final TextView shareCancel;

  @NonNull2
  public final RecyclerView shareContainerRecycler;

  @NonNull2
  public final LayoutMiniprogramInfoBinding shareMiniprogramInfo;

  @NonNull2
  public final LinearLayout tvChangeFont;

  private BottomShareBinding(@NonNull2 LinearLayout rootView, @NonNull2 View divider,
      @NonNull2 TextView fontA, @NonNull2 TextView fontABig, @NonNull2 LinearLayout llTvSize,
      @NonNull2 RangeBar rangeBar, @NonNull2 TextView shareCancel,
      @NonNull2 RecyclerView shareContainerRecycler,
      @NonNull2 LayoutMiniprogramInfoBinding shareMiniprogramInfo,
      @NonNull2 LinearLayout tvChangeFont) {
    this.rootView = rootView;
    this.divider = divider;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.shareCancel = shareCancel;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMiniprogramInfo = shareMiniprogramInfo;
    this.tvChangeFont = tvChangeFont;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static BottomShareBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static BottomShareBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Returns the layout root. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_share, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static BottomShareBinding bind(@NonNull2 View rootView) {
    // Holds the last ID tried, so the thrown message points at the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.font_a;
      TextView fontA = ViewFinder.findChildView(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = ViewFinder.findChildView(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewFinder.findChildView(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewFinder.findChildView(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewFinder.findChildView(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewFinder.findChildView(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_miniprogram_info;
      // Only the include's root is checked here. Its inner views are bound by the nested binding
      // on the next step.
      View shareMiniprogramInfo = ViewFinder.findChildView(rootView, id);
      if (shareMiniprogramInfo == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include root is found, before tv_change_font is
      // looked up. Any failure inside it surfaces from LayoutMiniprogramInfoBinding.bind, not from
      // the label below.
      LayoutMiniprogramInfoBinding binding_shareMiniprogramInfo = LayoutMiniprogramInfoBinding.bind(shareMiniprogramInfo);

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = ViewFinder.findChildView(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, matching the layout's root.
      return new BottomShareBinding((LinearLayout) rootView, divider, fontA, fontABig, llTvSize,
          rangeBar, shareCancel, shareContainerRecycler, binding_shareMiniprogramInfo, tvChangeFont
          );
    }
    // Turns the stored ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
