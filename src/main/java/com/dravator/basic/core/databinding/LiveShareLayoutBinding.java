package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.eltetor.NonNullParam;
import cn.eltetor.NullableParam;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Holds the five share icons of the live share layout. All of them are required; a null from any
 * lookup aborts the bind.
 */
public final class LiveShareLayoutBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final ImageView ivQq;

  @NonNullParam
  public final ImageView ivQqZone;

  @NonNullParam
  public final ImageView ivWeChat;

  @NonNullParam
  public final ImageView ivWeChatZone;

  @NonNullParam
  public final ImageView ivWeibo;

  private LiveShareLayoutBinding(@NonNullParam LinearLayout rootView, @NonNullParam ImageView ivQq,
      @NonNullParam ImageView ivQqZone, @NonNullParam ImageView ivWeChat,
      @NonNullParam ImageView ivWeChatZone, @NonNullParam ImageView ivWeibo) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivQqZone = ivQqZone;
    this.ivWeChat = ivWeChat;
    this.ivWeChatZone = ivWeChatZone;
    this.ivWeibo = ivWeibo;
  }

  @NonNullParam
  public static LiveShareLayoutBinding bind(@NonNullParam View rootView) {
    int id;
    // Lookups run in a fixed order. If iv_qq exists but iv_qq_zone does not, id still holds
    // iv_qq_zone when the block is left, and that name is reported.
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_zone;
      ImageView ivQqZone = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivQqZone == null) {
        break missingId;
      }

      id = R.id.iv_weChat;
      ImageView ivWeChat = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_weChat_zone;
      ImageView ivWeChatZone = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivWeChatZone == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five icons are found. A wrong root type
      // therefore shows up only when every ID is present.
      return new LiveShareLayoutBinding((LinearLayout) rootView, ivQq, ivQqZone, ivWeChat, ivWeChatZone, ivWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNullParam
  public static LiveShareLayoutBinding inflate(@NonNullParam LayoutInflater inflater) {
    // This form never attaches and inflates with no parent. The root's layout_ attributes from the
    // XML are therefore not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static LiveShareLayoutBinding inflate(@NonNullParam LayoutInflater inflater,
      @NullableParam ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_share_layout, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
