/*
 * Binds the live item card layout: a CardView root, an OvalImageView, a tag ImageView and two
 * TextViews. The root is also exposed as rlRoot, so rlRoot and getRoot refer to the same card.
 * inflate builds the tree and delegates to bind. bind checks the four child ids in order and
 * throws on the first missing one.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.OvalImageView;
import com.dravator.basic.rft.R;

public final class RftLiveItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OvalImageView ivImg;

  @NonNull
  public final ImageView ivLiveTag;

  /**
   * Same object as rootView; bind does not look it up by id, so it can never be the cause of a
   * missing-view exception.
   */
  @NonNull
  public final CardView rlRoot;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind supplies every argument, with rlRoot and rootView set to the same CardView.
   */
  private RftLiveItemBinding(@NonNull CardView rootView, @NonNull OvalImageView ivImg,
      @NonNull ImageView ivLiveTag, @NonNull CardView rlRoot, @NonNull TextView tvChannelName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLiveTag = ivLiveTag;
    this.rlRoot = rlRoot;
    this.tvChannelName = tvChannelName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RftLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflation; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rft_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftLiveItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding the failed id; the root cast for rlRoot sets no id.
    missingId: {
      id = R.id.iv_img;
      OvalImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      // The root view itself is the rl_root card
      CardView rlRoot = (CardView) rootView;

      // Lookups resume after the root cast. A missing tv_channel_name is reported even if tv_name
      // is also absent.
      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the root and rlRoot come from the same cast view, so a root that is not a CardView
      // fails before this point.
      return new RftLiveItemBinding((CardView) rootView, ivImg, ivLiveTag, rlRoot, tvChannelName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
