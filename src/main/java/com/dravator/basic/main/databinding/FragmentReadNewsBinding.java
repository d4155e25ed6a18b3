/*
 * Gives typed access to the views of the fragment_read_news layout. Both inflate overloads lead to
 * bind. bind looks up nine required child ids in a fixed order, throws at the first absent one,
 * and otherwise builds the binding through the private constructor. The root must be a
 * RelativeLayout because bind casts it. The root is not exposed as a field and is reachable only
 * through getRoot.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentReadNewsBinding implements ViewBinding {
  /**
   * The only handle on the root view; no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReadPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LRecyclerView recRead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final X5WebView webView;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields can be null.
   */
  private FragmentReadNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivReadPic,
      @NonNull ImageView ivShare, @NonNull LinearLayout llChange, @NonNull LRecyclerView recRead,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvName, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivReadPic = ivReadPic;
    this.ivShare = ivShare;
    this.llChange = llChange;
    this.recRead = recRead;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind must receive. The
    // parent still provides LayoutParams, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_read_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_read_pic;
      ImageView ivReadPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.rec_read;
      LRecyclerView recRead = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recRead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = (X5WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new FragmentReadNewsBinding((RelativeLayout) rootView, emptyView, ivBack, ivReadPic,
          ivShare, llChange, recRead, rlHead, tvName, webView);
    }
    // Reached only through a break. It turns the failing numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
