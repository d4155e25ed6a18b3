/*
 * Gives typed access to the views of layout_nav_top: two RecyclerViews, a FrameLayout container,
 * an ImageView, a MagicIndicator2 and three LinearLayouts, one of which is the root. inflate
 * creates the tree from the layout resource and hands it to bind. bind resolves each child id in
 * the order the fields are declared, then either builds the binding from all of them or throws,
 * naming the first id it could not find. The resulting object holds only final references and does
 * no other work.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MagicIndicator2;

public final class LayoutNavTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView evenChannelRV;

  @NonNull
  public final FrameLayout flCustomContainer;

  @NonNull
  public final ImageView ivAddChannel;

  @NonNull
  public final LinearLayout llDoubleChannel;

  /**
   * Same object as rootView; bind takes it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final MagicIndicator2 magicIndicatorContent;

  @NonNull
  public final RecyclerView oddChannelRV;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private LayoutNavTopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView evenChannelRV,
      @NonNull FrameLayout flCustomContainer, @NonNull ImageView ivAddChannel,
      @NonNull LinearLayout llDoubleChannel, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTabContent, @NonNull MagicIndicator2 magicIndicatorContent,
      @NonNull RecyclerView oddChannelRV) {
    this.rootView = rootView;
    this.evenChannelRV = evenChannelRV;
    this.flCustomContainer = flCustomContainer;
    this.ivAddChannel = ivAddChannel;
    this.llDoubleChannel = llDoubleChannel;
    this.llRoot = llRoot;
    this.llTabContent = llTabContent;
    this.magicIndicatorContent = magicIndicatorContent;
    this.oddChannelRV = oddChannelRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from; a
    // container that adds the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_nav_top, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // id is overwritten just before each lookup, so after a break it still names the view whose
    // lookup returned null. For example, a tree that has the first four children but lacks
    // ll_tab_content passes four checks and exits with id set to R.id.ll_tab_content.
    missingId: {
      id = R.id.evenChannelRV;
      RecyclerView evenChannelRV = ViewBindings.findChildViewById(rootView, id);
      if (evenChannelRV == null) {
        break missingId;
      }

      id = R.id.flCustomContainer;
      FrameLayout flCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_channel;
      ImageView ivAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChannel == null) {
        break missingId;
      }

      id = R.id.ll_double_channel;
      LinearLayout llDoubleChannel = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleChannel == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type raises ClassCastException only
      // after the first four children were found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator_content;
      MagicIndicator2 magicIndicatorContent = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorContent == null) {
        break missingId;
      }

      id = R.id.oddChannelRV;
      RecyclerView oddChannelRV = ViewBindings.findChildViewById(rootView, id);
      if (oddChannelRV == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root goes in twice, once as rootView
      // and once as llRoot.
      return new LayoutNavTopBinding((LinearLayout) rootView, evenChannelRV, flCustomContainer,
          ivAddChannel, llDoubleChannel, llRoot, llTabContent, magicIndicatorContent, oddChannelRV);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
