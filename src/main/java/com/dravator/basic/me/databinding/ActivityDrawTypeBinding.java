/*
 * Binds the activity_draw_type layout into one immutable holder. Its LinearLayout root contains
 * two LinearLayout rows and two text views. inflate builds the tree and passes it to bind, which
 * looks up the four ids in order and throws a NullPointerException naming the first one absent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityDrawTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two LinearLayout fields are containers found by id like any other view; their own children
   * get no fields here.
   */
  @NonNull
  public final LinearLayout llDrawAlipay;

  @NonNull
  public final LinearLayout llDrawWechat;

  @NonNull
  public final TextView tvCountAlipay;

  @NonNull
  public final TextView tvCountWechat;

  private ActivityDrawTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrawAlipay, @NonNull LinearLayout llDrawWechat,
      @NonNull TextView tvCountAlipay, @NonNull TextView tvCountWechat) {
    this.rootView = rootView;
    this.llDrawAlipay = llDrawAlipay;
    this.llDrawWechat = llDrawWechat;
    this.tvCountAlipay = tvCountAlipay;
    this.tvCountWechat = tvCountWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_draw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If the third lookup finds nothing, id is left holding that third id and the fourth lookup
    // never runs. The exception then names the third view.
    missingId: {
      id = R.id.ll_draw_alipay;
      LinearLayout llDrawAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llDrawAlipay == null) {
        break missingId;
      }

      id = R.id.ll_draw_wechat;
      LinearLayout llDrawWechat = ViewBindings.findChildViewById(rootView, id);
      if (llDrawWechat == null) {
        break missingId;
      }

      id = R.id.tv_count_alipay;
      TextView tvCountAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAlipay == null) {
        break missingId;
      }

      id = R.id.tv_count_wechat;
      TextView tvCountWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWechat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityDrawTypeBinding((LinearLayout) rootView, llDrawAlipay, llDrawWechat,
          tvCountAlipay, tvCountWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
