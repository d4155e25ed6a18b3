package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for layout_news_first; clMidNews is the ConstraintLayout root itself, not a separate
 * child.
 */
public final class LayoutNewsFirstBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout clMidNews;

  @NonNull2
  public final ImageView ivNews;

  @NonNull2
  public final ImageView ivNewsClose;

  private LayoutNewsFirstBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout clMidNews, @NonNull2 ImageView ivNews,
      @NonNull2 ImageView ivNewsClose) {
    this.rootView = rootView;
    this.clMidNews = clMidNews;
    this.ivNews = ivNews;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutNewsFirstBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // Casting the root first means a non-ConstraintLayout root fails before any child is
      // searched.
      ConstraintLayout clMidNews = (ConstraintLayout) rootView;

      // iv_news is checked before iv_news_close, so it is reported first if both are absent.
      id = R.id.iv_news;
      ImageView ivNews = ViewFinder.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewFinder.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      return new LayoutNewsFirstBinding((ConstraintLayout) rootView, clMidNews, ivNews,
          ivNewsClose);
    }
    // Only reached via a break, with id naming the missing image view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static LayoutNewsFirstBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutNewsFirstBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
