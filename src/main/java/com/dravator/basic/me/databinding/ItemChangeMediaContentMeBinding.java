package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.me.R;

/**
 * Holds the views of item_change_media_content_me; the root LinearLayout doubles as llParent, so
 * both fields always point at the same view.
 */
public final class ItemChangeMediaContentMeBinding implements k1f {
  @tj9
  private final LinearLayout rootView;

  @tj9
  public final LinearLayout llParent;

  @tj9
  public final TextView tvMediaName;

  private ItemChangeMediaContentMeBinding(@tj9 LinearLayout rootView,
      @tj9 LinearLayout llParent, @tj9 TextView tvMediaName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @tj9
  public LinearLayout getRoot() {
    return rootView;
  }

  @tj9
  public static ItemChangeMediaContentMeBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static ItemChangeMediaContentMeBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching is
    // done below by hand.
    View root = inflater.inflate(R.layout.item_change_media_content_me, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws here, so callers
      // asking to attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static ItemChangeMediaContentMeBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      // llParent is the root itself, not a lookup; a root of any other type throws
      // ClassCastException here, before any id check.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_media_name;
      TextView tvMediaName = (TextView) l1f.a(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      return new ItemChangeMediaContentMeBinding((LinearLayout) rootView, llParent, tvMediaName);
    }
    // id still holds the last lookup that failed, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
