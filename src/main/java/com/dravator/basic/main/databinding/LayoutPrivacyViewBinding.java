package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.motion.widget.MotionLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

/**
 * Holds the views of layout_privacy_view; privacyRoot and rootView are the same MotionLayout.
 */
public final class LayoutPrivacyViewBinding implements ViewBinding {
  @NonNull2
  private final MotionLayout rootView;
  @NonNull2
  public final MaterialCardView privacyContent;
  @NonNull2
  public final View privacyMask;
  @NonNull2
  public final MotionLayout privacyRoot;
  @NonNull2
  public final ViewStub privacyStub;
  private LayoutPrivacyViewBinding(@NonNull2 MotionLayout rootView,
      @NonNull2 MaterialCardView privacyContent, @NonNull2 View privacyMask,
      @NonNull2 MotionLayout privacyRoot, @NonNull2 ViewStub privacyStub) {
    this.rootView = rootView;
    this.privacyContent = privacyContent;
    this.privacyMask = privacyMask;
    this.privacyRoot = privacyRoot;
    this.privacyStub = privacyStub;
  }

  @Override
  @NonNull2
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutPrivacyViewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutPrivacyViewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens separately so a null
    // parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_privacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutPrivacyViewBinding bind(@NonNull2 View rootView) {

    // Each required child is checked in turn, and the first one missing stops binding with a
    // NullPointerException naming its resource, so later IDs are never reached.
    int id = R.id.privacy_content;
    MaterialCardView privacyContent = ViewBindings.findChildViewById(rootView, id);
    if (privacyContent == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.privacy_mask;
    View privacyMask = ViewBindings.findChildViewById(rootView, id);
    if (privacyMask == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting after the child lookups means a root that is not a MotionLayout fails only once all
    // three children were found.
    MotionLayout privacyRoot = (MotionLayout) rootView;

    id = R.id.privacy_stub;
    // The ViewStub is bound before it is inflated; once inflated it leaves the hierarchy, so bind
    // must run on a fresh view tree.
    ViewStub privacyStub = ViewBindings.findChildViewById(rootView, id);
    if (privacyStub == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutPrivacyViewBinding((MotionLayout) rootView, privacyContent, privacyMask,
        privacyRoot, privacyStub);
  }
}
