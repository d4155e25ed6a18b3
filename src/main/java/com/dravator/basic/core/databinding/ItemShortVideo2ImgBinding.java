package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Typed view references for item_short_video2_img. Only bind creates it, after all seven child
 * lookups succeed.
 */
public final class ItemShortVideo2ImgBinding implements ViewBinding {
  @NonNullParam
  private final CardView rootView;

  @NonNullParam
  public final RCImageView ivPic;

  @NonNullParam
  public final RelativeLayout rlPic;

  /**
   * root is the same CardView as rootView, returned by getRoot. It is not a separate child.
   */
  @NonNullParam
  public final CardView root;

  @NonNullParam
  public final TextView tvContent;

  @NonNullParam
  public final TextView tvDuration;

  @NonNullParam
  public final TextView tvPraise;

  @NonNullParam
  public final TextView tvSourceName;

  @NonNullParam
  public final TextView tvVisit;

  private ItemShortVideo2ImgBinding(@NonNullParam CardView rootView,
      @NonNullParam RCImageView ivPic, @NonNullParam RelativeLayout rlPic, @NonNullParam CardView root,
      @NonNullParam TextView tvContent, @NonNullParam TextView tvDuration,
      @NonNullParam TextView tvPraise, @NonNullParam TextView tvSourceName, @NonNullParam TextView tvVisit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPic = rlPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvPraise = tvPraise;
    this.tvSourceName = tvSourceName;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNullParam
  public CardView getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemShortVideo2ImgBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemShortVideo2ImgBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only sets up LayoutParams. The addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemShortVideo2ImgBinding bind(@NonNullParam View rootView) {
    int id;
    // id names the lookup in progress. A break reports the first missing child, in field order.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewFinder.findChildView(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewFinder.findChildView(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing iv_pic or rl_pic is reported first, but a root
      // that is not a CardView throws ClassCastException before the text views are checked.
      CardView root = (CardView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildView(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewFinder.findChildView(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewFinder.findChildView(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewFinder.findChildView(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewFinder.findChildView(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Casts the same root again and passes it as both rootView and root.
      return new ItemShortVideo2ImgBinding((CardView) rootView, ivPic, rlPic, root, tvContent,
          tvDuration, tvPraise, tvSourceName, tvVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
