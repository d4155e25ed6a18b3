package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Holds the views of R.layout.service_item_more, whose LinearLayout root doubles as
 * serviceStyleCardRoot.
 */
public final class ServiceItemMoreBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivServiceMoreLogo;

  @NonNull2
  public final LinearLayout serviceStyleCardRoot;

  @NonNull2
  public final TextView tvLabel;

  @NonNull2
  public final TextView tvMore;

  @NonNull2
  public final TextView tvServiceMoreTitle;

  private ServiceItemMoreBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView ivServiceMoreLogo, @NonNull2 LinearLayout serviceStyleCardRoot,
      @NonNull2 TextView tvLabel, @NonNull2 TextView tvMore, @NonNull2 TextView tvServiceMoreTitle) {
    this.rootView = rootView;
    this.ivServiceMoreLogo = ivServiceMoreLogo;
    this.serviceStyleCardRoot = serviceStyleCardRoot;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvServiceMoreTitle = tvServiceMoreTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ServiceItemMoreBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ServiceItemMoreBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ServiceItemMoreBinding bind(@NonNull2 View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The first child missing from iv_service_more_logo, tv_label, tv_more and
    // tv_service_more_title ends binding with an error that names it.
    missingId: {
      id = R.id.iv_service_more_logo;
      ImageView ivServiceMoreLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivServiceMoreLogo == null) {
        break missingId;
      }

      // serviceStyleCardRoot is the root view itself, so it always matches getRoot() and needs no
      // lookup.
      LinearLayout serviceStyleCardRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_service_more_title;
      TextView tvServiceMoreTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvServiceMoreTitle == null) {
        break missingId;
      }

      return new ServiceItemMoreBinding((LinearLayout) rootView, ivServiceMoreLogo,
          serviceStyleCardRoot, tvLabel, tvMore, tvServiceMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
