package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;

/**
 * llLiveShare and getRoot() are the same LinearLayout object. Only tvStart needs a lookup.
 */
public final class DialogShareLiveBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final LinearLayout llLiveShare;

  @NonNullParam
  public final TextView tvStart;

  private DialogShareLiveBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam LinearLayout llLiveShare, @NonNullParam TextView tvStart) {
    this.rootView = rootView;
    this.llLiveShare = llLiveShare;
    this.tvStart = tvStart;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static DialogShareLiveBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static DialogShareLiveBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static DialogShareLiveBinding bind(@NonNullParam View rootView) {
    // The root is cast, not looked up, so no id check covers it. A non-LinearLayout root throws
    // ClassCastException here, before tvStart is searched.
    LinearLayout llLiveShare = (LinearLayout) rootView;

    int id = R.id.tv_start;
    TextView tvStart = ViewFinder.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed, and the id is reported directly.
    if (tvStart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogShareLiveBinding((LinearLayout) rootView, llLiveShare, tvStart);
  }
}
