/*
 * Binds a footer made of an arrow image, a progress image, a title text and two line views. Unlike
 * the other holders it has no standalone inflate. The layout is inflated straight into a
 * caller-supplied parent, and that parent then becomes the root passed to bind, so getRoot returns
 * the caller's ViewGroup. bind checks the five children in a fixed order and throws on the first
 * one that is absent.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;

public final class SrlXhClassicsFooterBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives; unlike the other holders,
   * it is never cast to a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final View srlClassicsNoMoreDataLineLeft;

  @NonNull
  public final View srlClassicsNoMoreDataLineRight;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private SrlXhClassicsFooterBinding(@NonNull View rootView, @NonNull ImageView srlClassicsArrow,
      @NonNull View srlClassicsNoMoreDataLineLeft, @NonNull View srlClassicsNoMoreDataLineRight,
      @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsNoMoreDataLineLeft = srlClassicsNoMoreDataLineLeft;
    this.srlClassicsNoMoreDataLineRight = srlClassicsNoMoreDataLineRight;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlXhClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the root that bind searches, so a null parent is
    // rejected up front with its argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the layout's views to parent. That is why
    // parent, and not a separately returned view, is bound next.
    inflater.inflate(R.layout.srl_xh_classics_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static SrlXhClassicsFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      // Both line views are kept as plain View, so any view class under these ids is accepted
      // without a cast.
      id = R.id.srl_classics_no_more_data_line_left;
      View srlClassicsNoMoreDataLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsNoMoreDataLineLeft == null) {
        break missingId;
      }

      id = R.id.srl_classics_no_more_data_line_right;
      View srlClassicsNoMoreDataLineRight = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsNoMoreDataLineRight == null) {
        break missingId;
      }

      // Checks run arrow, left line, right line, progress, then title. If, say, only the title and
      // progress are missing, the error names the progress id.
      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      return new SrlXhClassicsFooterBinding(rootView, srlClassicsArrow,
          srlClassicsNoMoreDataLineLeft, srlClassicsNoMoreDataLineRight, srlClassicsProgress,
          srlClassicsTitle);
    }
    // The resource name of the first absent id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
