package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.me.R;

/**
 * Holds the RecyclerView of item_change_media_me; the root must be a ConstraintLayout or the cast
 * in bind throws.
 */
public final class ItemChangeMediaMeBinding implements k1f {
  @tj9
  private final ConstraintLayout rootView;

  @tj9
  public final RecyclerView rvChangeMedia;

  private ItemChangeMediaMeBinding(@tj9 ConstraintLayout rootView,
      @tj9 RecyclerView rvChangeMedia) {
    this.rootView = rootView;
    this.rvChangeMedia = rvChangeMedia;
  }

  @Override
  @tj9
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @tj9
  public static ItemChangeMediaMeBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static ItemChangeMediaMeBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the view to it happens separately below.
    View root = inflater.inflate(R.layout.item_change_media_me, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static ItemChangeMediaMeBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      id = R.id.rv_change_media;
      // Returns null when rv_change_media is absent, which sends control to the error path after
      // the block.
      RecyclerView rvChangeMedia = (RecyclerView) l1f.a(rootView, id);
      if (rvChangeMedia == null) {
        break missingId;
      }

      return new ItemChangeMediaMeBinding((ConstraintLayout) rootView, rvChangeMedia);
    }
    // The resource name of the failing id becomes the text of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
