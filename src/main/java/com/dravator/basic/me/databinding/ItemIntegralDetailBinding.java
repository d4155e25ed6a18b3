package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.me.R;

/**
 * Holds the views of R.layout.item_integral_detail; the constructor is private, so instances come
 * only from inflate or bind.
 */
public final class ItemIntegralDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final TextView tvDate;

  @NonNull2
  public final TextView tvIntegral;

  @NonNull2
  public final TextView tvIntegralTitle;

  private ItemIntegralDetailBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView tvDate,
      @NonNull2 TextView tvIntegral, @NonNull2 TextView tvIntegralTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemIntegralDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemIntegralDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the view
    // twice when it is added below.
    View root = inflater.inflate(R.layout.item_integral_detail, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemIntegralDetailBinding bind(@NonNull2 View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      return new ItemIntegralDetailBinding((RelativeLayout) rootView, tvDate, tvIntegral,
          tvIntegralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
