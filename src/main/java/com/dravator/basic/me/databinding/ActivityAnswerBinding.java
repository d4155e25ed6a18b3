package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the single ViewPager of activity_answer, bound once and never null.
 */
public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ViewPager viewpager;

  private ActivityAnswerBinding(@NonNull2 LinearLayout rootView, @NonNull2 ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityAnswerBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityAnswerBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is added to parent below only when asked.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityAnswerBinding bind(@NonNull2 View rootView) {
    int id;
    // Leaves the block with the missing view's id when the lookup fails.
    missingId: {
      id = R.id.viewpager;
      ViewPager viewpager = ViewFinder.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new ActivityAnswerBinding((LinearLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
