package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for news_item_photo_two_vertical; its root is also exposed as rlItemRoot.
 */
public final class NewsItemPhotoTwoVerticalBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout rlItemRoot;

  @NonNull2
  public final RecyclerView rlPhotoTwoVertical;

  private NewsItemPhotoTwoVerticalBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout rlItemRoot, @NonNull2 RecyclerView rlPhotoTwoVertical) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlPhotoTwoVertical = rlPhotoTwoVertical;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent-derived layout params while leaving attachment to the flag
    // below.
    View root = inflater.inflate(R.layout.news_item_photo_two_vertical, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attaching was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemPhotoTwoVerticalBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The root stands in for rlItemRoot, so no lookup or missing-id path applies to it.
      LinearLayout rlItemRoot = (LinearLayout) rootView;
      id = R.id.rl_photo_two_vertical;
      // If this child is absent the break leaves id set to it for the error message.
      RecyclerView rlPhotoTwoVertical = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rlPhotoTwoVertical == null) {
        break missingId;
      }

      return new NewsItemPhotoTwoVerticalBinding((LinearLayout) rootView, rlItemRoot,
          rlPhotoTwoVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
