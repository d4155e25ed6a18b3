/*
 * Binds the more-style service card layout, a LinearLayout root with a logo, a label, a tv_more
 * text and a title. inflate creates the tree from R.layout.service_item_more and calls bind. bind
 * looks up the four children by id, reuses the root as serviceStyleCardRoot, and throws naming the
 * first id it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ServiceItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceMoreLogo;

  /**
   * Same object as the root; bind assigns it from the cast rootView instead of searching by id.
   */
  @NonNull
  public final LinearLayout serviceStyleCardRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvServiceMoreTitle;

  private ServiceItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceMoreLogo, @NonNull LinearLayout serviceStyleCardRoot,
      @NonNull TextView tvLabel, @NonNull TextView tvMore, @NonNull TextView tvServiceMoreTitle) {
    this.rootView = rootView;
    this.ivServiceMoreLogo = ivServiceMoreLogo;
    this.serviceStyleCardRoot = serviceStyleCardRoot;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvServiceMoreTitle = tvServiceMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the card root, not the parent; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.service_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // If only tv_more is missing, the logo and label lookups succeed, id is left at R.id.tv_more,
    // and the break skips the lookup of tv_service_more_title.
    missingId: {
      id = R.id.iv_service_more_logo;
      ImageView ivServiceMoreLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceMoreLogo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the logo
      // lookup has already passed.
      LinearLayout serviceStyleCardRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_service_more_title;
      TextView tvServiceMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoreTitle == null) {
        break missingId;
      }

      return new ServiceItemMoreBinding((LinearLayout) rootView, ivServiceMoreLogo,
          serviceStyleCardRoot, tvLabel, tvMore, tvServiceMoreTitle);
    }
    // Only a break reaches here, so id is always one of the four looked-up ids, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
