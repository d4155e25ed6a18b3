package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.eltetor.FragmentBinding;
import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * View binding for huizhou_main_toast, whose root is a CardView holding two text views.
 */
public final class HuizhouMainToastBinding implements FragmentBinding {
  @NonNullParam
  private final CardView rootView;

  @NonNullParam
  public final TextView tvContent;

  @NonNullParam
  public final TextView tvNoRemind;

  private HuizhouMainToastBinding(@NonNullParam CardView rootView, @NonNullParam TextView tvContent,
      @NonNullParam TextView tvNoRemind) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNoRemind = tvNoRemind;
  }

  @Override
  @NonNullParam
  public CardView getRoot() {
    return rootView;
  }

  @NonNullParam
  public static HuizhouMainToastBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static HuizhouMainToastBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the CardView itself; attachment is done by hand only when
    // requested.
    View root = inflater.inflate(R.layout.huizhou_main_toast, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static HuizhouMainToastBinding bind(@NonNullParam View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // tv_content is checked before tv_no_remind, so with both absent only tv_content is named.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_remind;
      TextView tvNoRemind = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNoRemind == null) {
        break missingId;
      }

      // The layout's top element must be a CardView, or this cast throws.
      return new HuizhouMainToastBinding((CardView) rootView, tvContent, tvNoRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
