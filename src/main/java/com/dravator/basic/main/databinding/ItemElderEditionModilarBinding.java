package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for item_elder_edition_modilar; the name is kept as the layout resource spells it, with
 * a RelativeLayout root.
 */
public final class ItemElderEditionModilarBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RCImageView ivCover;

  private ItemElderEditionModilarBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RCImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemElderEditionModilarBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemElderEditionModilarBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_elder_edition_modilar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemElderEditionModilarBinding bind(@NonNull2 View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A missing iv_cover breaks out and its resource name is put in the exception.
    missingId: {
      id = R.id.iv_cover;
      RCImageView ivCover = ViewFinder.find(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes ClassCastException.
      return new ItemElderEditionModilarBinding((RelativeLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
