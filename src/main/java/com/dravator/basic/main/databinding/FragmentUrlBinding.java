package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.FragmentBinding;
import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

/**
 * View binding for fragment_url; container and the private root are the same RelativeLayout, and
 * all other fields are children found by bind().
 */
public final class FragmentUrlBinding implements FragmentBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final RelativeLayout container;

  @NonNullParam
  public final EmptyLayout emptyView;

  @NonNullParam
  public final FrameLayout flVideo;

  @NonNullParam
  public final ImageButton leftBtn;

  @NonNullParam
  public final FrameLayout llTopTitle;

  @NonNullParam
  public final ProgressBar progressBar;

  @NonNullParam
  public final ImageButton rightBtn;

  @NonNullParam
  public final ImageView rightBtnCapsule;

  @NonNullParam
  public final LinearLayout rightLayout;

  @NonNullParam
  public final LinearLayout rightLayoutCapsule;

  @NonNullParam
  public final View rightLineCapsule;

  @NonNullParam
  public final TextView rightTv;

  @NonNullParam
  public final ImageButton shareBtn;

  @NonNullParam
  public final ImageView shareBtnCapsule;

  @NonNullParam
  public final TextView titleTv;

  @NonNullParam
  public final X5WebView webView;

  /**
   * rootView and container receive the same object from bind(), so getRoot() and container always
   * refer to one view.
   */
  private FragmentUrlBinding(@NonNullParam RelativeLayout rootView,
      @NonNullParam RelativeLayout container, @NonNullParam EmptyLayout emptyView,
      @NonNullParam FrameLayout flVideo, @NonNullParam ImageButton leftBtn,
      @NonNullParam FrameLayout llTopTitle, @NonNullParam ProgressBar progressBar,
      @NonNullParam ImageButton rightBtn, @NonNullParam ImageView rightBtnCapsule,
      @NonNullParam LinearLayout rightLayout, @NonNullParam LinearLayout rightLayoutCapsule,
      @NonNullParam View rightLineCapsule, @NonNullParam TextView rightTv,
      @NonNullParam ImageButton shareBtn, @NonNullParam ImageView shareBtnCapsule,
      @NonNullParam TextView titleTv, @NonNullParam X5WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.flVideo = flVideo;
    this.leftBtn = leftBtn;
    this.llTopTitle = llTopTitle;
    this.progressBar = progressBar;
    this.rightBtn = rightBtn;
    this.rightBtnCapsule = rightBtnCapsule;
    this.rightLayout = rightLayout;
    this.rightLayoutCapsule = rightLayoutCapsule;
    this.rightLineCapsule = rightLineCapsule;
    this.rightTv = rightTv;
    this.shareBtn = shareBtn;
    this.shareBtnCapsule = shareBtnCapsule;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static FragmentUrlBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static FragmentUrlBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, not the parent, which bind()
    // relies on.
    View root = inflater.inflate(R.layout.fragment_url, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static FragmentUrlBinding bind(@NonNullParam View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Fifteen children are looked up in order; the first absent one ends the block and its id is
    // reported, so later missing views stay unreported until it is fixed.
    missingId: {
      // The root layout itself is the container.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      FrameLayout llTopTitle = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn_capsule;
      ImageView rightBtnCapsule = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (rightBtnCapsule == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_layout_capsule;
      LinearLayout rightLayoutCapsule = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (rightLayoutCapsule == null) {
        break missingId;
      }

      id = R.id.right_line_capsule;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View rightLineCapsule = ViewFinder.findChildViewById(rootView, id);
      if (rightLineCapsule == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_btn_capsule;
      ImageView shareBtnCapsule = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (shareBtnCapsule == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This id is camel case webView while the others use underscores; the layout XML must use
      // the same spelling.
      id = R.id.webView;
      X5WebView webView = (X5WebView) ViewFinder.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // container is passed twice: once as the root and once as the public container field.
      return new FragmentUrlBinding(container, container, emptyView, flVideo,
          leftBtn, llTopTitle, progressBar, rightBtn, rightBtnCapsule, rightLayout,
          rightLayoutCapsule, rightLineCapsule, rightTv, shareBtn, shareBtnCapsule, titleTv,
          webView);
    }
    // getResourceName gives the full package:type/entry name of the id that was last set, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
