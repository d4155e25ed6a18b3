/*
 * Binds a RelativeLayout-rooted item with one TextView, tv_content. inflate builds the layout and
 * bind resolves the content view. The root is stored twice: in the private rootView_ field that
 * getRoot returns, and in the public rootView field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemTopicNewStyleBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field apart from the public rootView field; both end up
   * holding the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemTopicNewStyleBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ItemTopicNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout parameters; attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.item_topic_new_style, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicNewStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the local rootView_ is the cast root, while the rootView parameter is the uncast
      // root.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both RelativeLayout arguments refer to the one root view, so the two root fields cannot
      // differ.
      return new ItemTopicNewStyleBinding((RelativeLayout) rootView, rootView_, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // tv_content is the only looked-up ID, so it is the only name this message can contain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
