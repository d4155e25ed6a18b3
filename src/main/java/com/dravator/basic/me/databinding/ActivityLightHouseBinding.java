package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

/**
 * Holds the views of R.layout.activity_light_house. Every field is filled by bind(), so none is
 * ever null once an instance exists.
 */
public final class ActivityLightHouseBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageButton leftBtn;

  @NonNull2
  public final FrameLayout lightHouseContent;

  @NonNull2
  public final ImageButton rightBtn;

  @NonNull2
  public final TextView titleTv;

  private ActivityLightHouseBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageButton leftBtn, @NonNull2 FrameLayout lightHouseContent,
      @NonNull2 ImageButton rightBtn, @NonNull2 TextView titleTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.lightHouseContent = lightHouseContent;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityLightHouseBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityLightHouseBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the new root comes back itself, not the parent.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_light_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityLightHouseBinding bind(@NonNull2 View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the first
    // view that was not found.
    missingId: {
      id = R.id.left_btn;
      ImageButton leftBtn = ViewFinder.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.light_house_content;
      FrameLayout lightHouseContent = ViewFinder.findChildViewById(rootView, id);
      if (lightHouseContent == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewFinder.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewFinder.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Binding any other view
      // throws ClassCastException.
      return new ActivityLightHouseBinding((LinearLayout) rootView, leftBtn, lightHouseContent,
          rightBtn, titleTv);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
