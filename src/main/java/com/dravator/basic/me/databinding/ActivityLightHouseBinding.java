/*
 * Binds the activity_light_house layout to typed view fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up four required child ids in a fixed order, then
 * either builds the instance or throws naming the first missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityLightHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final FrameLayout lightHouseContent;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityLightHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton leftBtn, @NonNull FrameLayout lightHouseContent,
      @NonNull ImageButton rightBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.lightHouseContent = lightHouseContent;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned for bind, while
    // parent still supplies layout params. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_light_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightHouseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failing id, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.light_house_content;
      FrameLayout lightHouseContent = ViewBindings.findChildViewById(rootView, id);
      if (lightHouseContent == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityLightHouseBinding((LinearLayout) rootView, leftBtn, lightHouseContent,
          rightBtn, titleTv);
    }
    // Turns the numeric id into a resource name for the message, such as one ending in id/left_btn
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
