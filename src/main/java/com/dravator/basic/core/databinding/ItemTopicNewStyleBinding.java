package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for R.layout.item_topic_new_style. rootView_ backs getRoot(), while the public rootView
 * field refers to the same RelativeLayout.
 */
public final class ItemTopicNewStyleBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView_;

  @NonNull2
  public final RelativeLayout rootView;

  @NonNull2
  public final TextView tvContent;

  private ItemTopicNewStyleBinding(@NonNull2 RelativeLayout rootView_,
      @NonNull2 RelativeLayout rootView, @NonNull2 TextView tvContent) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    // Returns the underscored field. Both fields are constructed from the same view, so either
    // would give the same object.
    return rootView_;
  }

  @NonNull2
  public static ItemTopicNewStyleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemTopicNewStyleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request. parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_topic_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemTopicNewStyleBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The local named rootView_ and the parameter rootView are one object. The argument swap in
      // the constructor call below therefore has no effect.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTopicNewStyleBinding((RelativeLayout) rootView, rootView_, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
