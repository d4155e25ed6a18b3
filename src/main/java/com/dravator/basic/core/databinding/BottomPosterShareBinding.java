/*
 * Holds the RelativeLayout root of bottom_poster_share and three children: a RecyclerView, a
 * MagicIndicator and a ViewPager2. inflate builds the tree and calls bind, which checks the three
 * ids in order and throws on the first absent one, so a returned binding always has all three.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BottomPosterShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final MagicIndicator shareMagicIndicator;

  @NonNull
  public final ViewPager2 viewPageShare;

  private BottomPosterShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView shareContainerRecycler, @NonNull MagicIndicator shareMagicIndicator,
      @NonNull ViewPager2 viewPageShare) {
    // Set once by the private constructor, which is reached only from bind after each lookup
    // succeeded.
    this.rootView = rootView;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMagicIndicator = shareMagicIndicator;
    this.viewPageShare = viewPageShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams only and attaching is left to the addView below, so a null parent
    // with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.bottom_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both share_container_recycler and view_page_share are missing, share_container_recycler
      // is reported, because the block is left at the first failed lookup.
      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_magic_indicator;
      MagicIndicator shareMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_page_share;
      ViewPager2 viewPageShare = ViewBindings.findChildViewById(rootView, id);
      if (viewPageShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new BottomPosterShareBinding((RelativeLayout) rootView, shareContainerRecycler,
          shareMagicIndicator, viewPageShare);
    }
    // The name comes from the id of the failed lookup, giving for example a message ending in
    // id/share_magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
