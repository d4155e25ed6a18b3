/*
 * Wraps a LinearLayout holding five required ImageView children and exposes each one as a final
 * field. bind resolves the children one by one and stops at the first absent one. The inflate
 * overloads produce the tree from this layout and then delegate to bind, so a holder only ever
 * exists with all five views present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LiveShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQqZone;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatZone;

  @NonNull
  public final ImageView ivWeibo;

  private LiveShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivQqZone, @NonNull ImageView ivWeChat,
      @NonNull ImageView ivWeChatZone, @NonNull ImageView ivWeibo) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivQqZone = ivQqZone;
    this.ivWeChat = ivWeChat;
    this.ivWeChatZone = ivWeChatZone;
    this.ivWeibo = ivWeibo;
  }

  @NonNull
  public static LiveShareLayoutBinding bind(@NonNull View rootView) {
    // The labeled block lets each lookup leave on its first null. id keeps the last value
    // assigned, so the message names the first missing view in lookup order. Example: if iv_qq is
    // found but iv_qq_zone is not, id was just set to R.id.iv_qq_zone and the break skips the
    // remaining lookups. That name is reported even if iv_weibo is also missing.
    int id;
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_zone;
      ImageView ivQqZone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQqZone == null) {
        break missingId;
      }

      id = R.id.iv_weChat;
      ImageView ivWeChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_weChat_zone;
      ImageView ivWeChatZone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatZone == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LiveShareLayoutBinding((LinearLayout) rootView, ivQq, ivQqZone, ivWeChat, ivWeChatZone, ivWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated LinearLayout and
    // not the parent. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.live_share_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
