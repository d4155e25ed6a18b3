package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.NonNull2;

import com.dravator.xinhuasdk.R;

/**
 * Unlike the other bindings, the root is typed as View because this layout is merged into a
 * caller-supplied parent.
 */
public final class SrlXhClassicsFooterBinding implements ViewBinding {
  @NonNull2
  private final View rootView;

  @NonNull2
  public final ImageView srlClassicsArrow;

  @NonNull2
  public final View srlClassicsNoMoreDataLineLeft;

  @NonNull2
  public final View srlClassicsNoMoreDataLineRight;

  @NonNull2
  public final ImageView srlClassicsProgress;

  @NonNull2
  public final TextView srlClassicsTitle;

  private SrlXhClassicsFooterBinding(@NonNull2 View rootView, @NonNull2 ImageView srlClassicsArrow,
      @NonNull2 View srlClassicsNoMoreDataLineLeft, @NonNull2 View srlClassicsNoMoreDataLineRight,
      @NonNull2 ImageView srlClassicsProgress, @NonNull2 TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsNoMoreDataLineLeft = srlClassicsNoMoreDataLineLeft;
    this.srlClassicsNoMoreDataLineRight = srlClassicsNoMoreDataLineRight;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull2
  public View getRoot() {
    return rootView;
  }

  @NonNull2
  public static SrlXhClassicsFooterBinding inflate(@NonNull2 LayoutInflater inflater,
      @NonNull2 ViewGroup parent) {
    // Parent is required because the layout's children are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated views to parent, so parent becomes the root
    // searched by bind.
    inflater.inflate(R.layout.srl_xh_classics_footer, parent);
    // Binds to parent, not to the inflate result, so getRoot returns the caller's own view group.
    return bind(parent);
  }

  @NonNull2
  public static SrlXhClassicsFooterBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break always reports the first missing view in
      // this order.
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_no_more_data_line_left;
      View srlClassicsNoMoreDataLineLeft = ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsNoMoreDataLineLeft == null) {
        break missingId;
      }

      id = R.id.srl_classics_no_more_data_line_right;
      View srlClassicsNoMoreDataLineRight = ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsNoMoreDataLineRight == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      return new SrlXhClassicsFooterBinding(rootView, srlClassicsArrow,
          srlClassicsNoMoreDataLineLeft, srlClassicsNoMoreDataLineRight, srlClassicsProgress,
          srlClassicsTitle);
    }
    // The exception names only the first missing child; later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
