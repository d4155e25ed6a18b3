package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for R.layout.item_leader_detail_card2; head image, container, intro and name are all
 * required under a CardView root.
 */
public final class ItemLeaderDetailCard2Binding implements ViewBinding {
  @NonNull2
  private final CardView rootView;

  @NonNull2
  public final RCImageView ivHead;

  @NonNull2
  public final LinearLayout llContainer;

  @NonNull2
  public final TextView tvIntro;

  @NonNull2
  public final TextView tvName;

  private ItemLeaderDetailCard2Binding(@NonNull2 CardView rootView, @NonNull2 RCImageView ivHead,
      @NonNull2 LinearLayout llContainer, @NonNull2 TextView tvIntro, @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llContainer = llContainer;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public CardView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLeaderDetailCard2Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemLeaderDetailCard2Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; addView below does it only when asked, so the inflated
    // root is what bind receives.
    View root = inflater.inflate(R.layout.item_leader_detail_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLeaderDetailCard2Binding bind(@NonNull2 View rootView) {
    int id;
    // id records the current lookup, so a break reports the first missing view of the order
    // ivHead, llContainer, tvIntro, tvName.
    missingId: {
      id = R.id.iv_head;
      RCImageView ivHead = ViewFinder.find(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // ll_container is looked up as a child, unlike bindings where the container is the root, so
      // it can be absent and is checked.
      LinearLayout llContainer = ViewFinder.find(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewFinder.find(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.find(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all four checks pass; the root must be a CardView for the cast.
      return new ItemLeaderDetailCard2Binding((CardView) rootView, ivHead, llContainer, tvIntro,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
