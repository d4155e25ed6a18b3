/*
 * Gives typed access to the two children of the activity_my_ckxx_msg layout, a MagicIndicator and
 * a ViewPager, under a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind, which either returns a complete instance or throws NullPointerException naming the first
 * child it could not find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCkxxMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator msgMagicIndicator;

  @NonNull
  public final ViewPager viewPageMsg;

  private ActivityMyCkxxMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator msgMagicIndicator, @NonNull ViewPager viewPageMsg) {
    this.rootView = rootView;
    this.msgMagicIndicator = msgMagicIndicator;
    this.viewPageMsg = viewPageMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the layout is always inflated unattached
   * and then added by hand.
   */
  @NonNull
  public static ActivityMyCkxxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_ckxx_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The indicator is looked up before the pager, so when both are missing, msg_magic_indicator is
   * the one reported.
   */
  @NonNull
  public static ActivityMyCkxxMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.msg_magic_indicator;
      MagicIndicator msgMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (msgMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_page_msg;
      ViewPager viewPageMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewPageMsg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of another type fails with
      // ClassCastException even when both children were found.
      return new ActivityMyCkxxMsgBinding((ConstraintLayout) rootView, msgMagicIndicator,
          viewPageMsg);
    }
    // Reached only through a break, with id still holding the failed lookup's id, which
    // getResourceName renders as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
