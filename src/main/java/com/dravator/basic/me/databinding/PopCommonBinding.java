package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.me.R;

/**
 * rootView_ and the public rootView both end up holding the same inflated RelativeLayout. getRoot
 * returns rootView_.
 */
public final class PopCommonBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView_;

  @NonNullParam
  public final RelativeLayout rootView;

  @NonNullParam
  public final TextView tvOk;

  @NonNullParam
  public final TextView tvTitle;

  private PopCommonBinding(@NonNullParam RelativeLayout rootView_,
      @NonNullParam RelativeLayout rootView, @NonNullParam TextView tvOk,
      @NonNullParam TextView tvTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNullParam
  public static PopCommonBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static PopCommonBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // inflate does not attach. parent gives only layout params, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static PopCommonBinding bind(@NonNullParam View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing view is reported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;
      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the second fills rootView, and both are the same
      // object.
      return new PopCommonBinding((RelativeLayout) rootView, rootView_, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
