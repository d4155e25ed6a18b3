/*
 * Holds the views of layout_privacy_view, whose root is a MotionLayout. inflate creates the tree
 * and optionally attaches it, then calls bind. bind resolves the content card, the mask view and
 * the ViewStub, and throws if any of them is absent. privacyRoot and the private root field refer
 * to the same MotionLayout.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

public final class LayoutPrivacyViewBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;
  @NonNull
  public final MaterialCardView privacyContent;
  @NonNull
  public final View privacyMask;
  @NonNull
  public final MotionLayout privacyRoot;
  @NonNull
  public final ViewStub privacyStub;
  private LayoutPrivacyViewBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialCardView privacyContent, @NonNull View privacyMask,
      @NonNull MotionLayout privacyRoot, @NonNull ViewStub privacyStub) {
    this.rootView = rootView;
    this.privacyContent = privacyContent;
    this.privacyMask = privacyMask;
    this.privacyRoot = privacyRoot;
    this.privacyStub = privacyStub;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps parent in use for layout params
    // alone. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_privacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyViewBinding bind(@NonNull View rootView) {

    // Each lookup searches the descendants of rootView by id and throws NullPointerException
    // naming the resource. A layout edit that removes or renames one of these ids therefore fails
    // at bind time rather than later.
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
    // The root cannot be found by findChildViewById, which ignores the view passed in, so it is
    // cast directly. A root of another type throws ClassCastException.
    MotionLayout privacyRoot = (MotionLayout) rootView;

    id = R.id.privacy_stub;
    // The stub is bound as a ViewStub. Once it is inflated it leaves the hierarchy, but this final
    // field keeps pointing at the detached stub.
    ViewStub privacyStub = ViewBindings.findChildViewById(rootView, id);
    if (privacyStub == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutPrivacyViewBinding((MotionLayout) rootView, privacyContent, privacyMask,
        privacyRoot, privacyStub);
  }
}
