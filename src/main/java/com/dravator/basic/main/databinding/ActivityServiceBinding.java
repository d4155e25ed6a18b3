package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Typed handles to the views of the activity_service layout. bind resolves them once, and they are
 * fixed after construction.
 */
public final class ActivityServiceBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final FrameLayout flContent;

  @NonNull2
  public final LinearLayout llTitleContainer;

  @NonNull2
  public final ImageButton rightBtn;

  @NonNull2
  public final TextView titleTv;

  private ActivityServiceBinding(@NonNull2 LinearLayout rootView, @NonNull2 FrameLayout flContent,
      @NonNull2 LinearLayout llTitleContainer, @NonNull2 ImageButton rightBtn,
      @NonNull2 TextView titleTv) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llTitleContainer = llTitleContainer;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityServiceBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityServiceBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The root is added afterwards only when asked, so
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityServiceBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. id is then left on that view, and the
    // error reports it.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityServiceBinding((LinearLayout) rootView, flContent, llTitleContainer,
          rightBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
