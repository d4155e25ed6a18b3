package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

/**
 * Holds the views of the font size screen, found once by id; tvChangeFont is a LinearLayout
 * despite its prefix.
 */
public final class ActivitySizeSettingBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView fontA;

  @NonNull2
  public final TextView fontABig;

  @NonNull2
  public final ImageButton ibBack;

  @NonNull2
  public final LinearLayout llTvSize;

  @NonNull2
  public final RangeBar rangeBar;

  @NonNull2
  public final LinearLayout tvChangeFont;

  @NonNull2
  public final TextView tvConfirm;

  @NonNull2
  public final TextView tvDetail;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  private ActivitySizeSettingBinding(@NonNull2 LinearLayout rootView, @NonNull2 TextView fontA,
      @NonNull2 TextView fontABig, @NonNull2 ImageButton ibBack, @NonNull2 LinearLayout llTvSize,
      @NonNull2 RangeBar rangeBar, @NonNull2 LinearLayout tvChangeFont,
      @NonNull2 TextView tvConfirm, @NonNull2 TextView tvDetail, @NonNull2 TextView tvTime,
      @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.ibBack = ibBack;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvChangeFont = tvChangeFont;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySizeSettingBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySizeSettingBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's own root; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivitySizeSettingBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first missing view, so only that id appears in the exception.
    missingId: {
      id = R.id.font_a;
      TextView fontA = ViewFinder.find(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = ViewFinder.find(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewFinder.find(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = ViewFinder.find(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = ViewFinder.find(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.tv_change_font;
      // Looked up as a LinearLayout; a different view type under this id in the layout would fail
      // the assignment at runtime.
      LinearLayout tvChangeFont = ViewFinder.find(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewFinder.find(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewFinder.find(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.find(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySizeSettingBinding((LinearLayout) rootView, fontA, fontABig, ibBack,
          llTvSize, rangeBar, tvChangeFont, tvConfirm, tvDetail, tvTime, tvTitle);
    }
    // Uses the id left by the failed lookup to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
