/*
 * Binds the fragment_url layout to seventeen typed references: the RelativeLayout root, a
 * container field that is that same root, and fifteen descendants including an X5WebView, a
 * ProgressBar, several ImageButtons and their capsule ImageViews. Both inflate overloads end in
 * bind. bind checks the fifteen descendants by id in a fixed order and either returns a binding
 * with every field set or throws naming the first missing id. Because container is the root
 * itself, getRoot() and container return the same object.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. It is never looked up by id, so the binding does not depend on
   * any id on the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageButton leftBtn;

  /**
   * Despite its ll prefix, this is typed and cast as a FrameLayout, so the view with id
   * ll_top_title must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout llTopTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final ImageView rightBtnCapsule;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout rightLayoutCapsule;

  /**
   * Typed as a plain View, so bind accepts any view class for right_line_capsule without a cast.
   */
  @NonNull
  public final View rightLineCapsule;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ImageView shareBtnCapsule;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final X5WebView webView;

  /**
   * Takes the root twice, as rootView and as container; bind passes the same RelativeLayout for
   * both.
   */
  private FragmentUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flVideo, @NonNull ImageButton leftBtn,
      @NonNull FrameLayout llTopTitle, @NonNull ProgressBar progressBar,
      @NonNull ImageButton rightBtn, @NonNull ImageView rightBtnCapsule,
      @NonNull LinearLayout rightLayout, @NonNull LinearLayout rightLayoutCapsule,
      @NonNull View rightLineCapsule, @NonNull TextView rightTv,
      @NonNull ImageButton shareBtn, @NonNull ImageView shareBtnCapsule,
      @NonNull TextView titleTv, @NonNull X5WebView webView) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. Adding it afterwards with
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root layout itself is the container.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.empty_view;
      // findChildViewById checks only descendants of rootView, which is why container is cast from
      // the root rather than looked up.
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      FrameLayout llTopTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn_capsule;
      ImageView rightBtnCapsule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightBtnCapsule == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_layout_capsule;
      LinearLayout rightLayoutCapsule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutCapsule == null) {
        break missingId;
      }

      id = R.id.right_line_capsule;
      // No cast is needed, since findChildViewById already returns View.
      View rightLineCapsule = ViewBindings.findChildViewById(rootView, id);
      if (rightLineCapsule == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_btn_capsule;
      ImageView shareBtnCapsule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareBtnCapsule == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webView;
      // The cast requires the view with id webView to be an X5WebView. Any other class throws
      // ClassCastException instead of the missing-view exception.
      X5WebView webView = (X5WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so every argument is non-null; container fills
      // both the rootView and container slots.
      return new FragmentUrlBinding(container, container, emptyView, flVideo,
          leftBtn, llTopTitle, progressBar, rightBtn, rightBtnCapsule, rightLayout,
          rightLayoutCapsule, rightLineCapsule, rightTv, shareBtn, shareBtnCapsule, titleTv,
          webView);
    }
    // For example, with left_btn present but ll_top_title absent, id still holds
    // R.id.ll_top_title. The message names ll_top_title, and nothing after it in check order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
