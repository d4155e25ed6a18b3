package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.PhotoBottomLayout;
import com.dravator.basic.news.widget.ViewPagerFixed;

/**
 * Binds the activity_photo_detail layout; all ten child views are required, and lookups run in
 * field order, so the first missing one is reported.
 */
public final class ActivityPhotoDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final BottomBar bbBottom;

  @NonNull2
  public final PhotoBottomLayout bottomContainer;

  @NonNull2
  public final ImageButton leftBtn;

  @NonNull2
  public final RelativeLayout llDetailComment;

  @NonNull2
  public final LottieAnimationView lottieView;

  @NonNull2
  public final ImageView rightBtn;

  @NonNull2
  public final RelativeLayout topLayout;

  @NonNull2
  public final TextView tvNum;

  @NonNull2
  public final TextView tvSave;

  @NonNull2
  public final ViewPagerFixed viewpager;

  private ActivityPhotoDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 BottomBar bbBottom, @NonNull2 PhotoBottomLayout bottomContainer,
      @NonNull2 ImageButton leftBtn, @NonNull2 RelativeLayout llDetailComment,
      @NonNull2 LottieAnimationView lottieView, @NonNull2 ImageView rightBtn,
      @NonNull2 RelativeLayout topLayout, @NonNull2 TextView tvNum, @NonNull2 TextView tvSave,
      @NonNull2 ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.bottomContainer = bottomContainer;
    this.leftBtn = leftBtn;
    this.llDetailComment = llDetailComment;
    this.lottieView = lottieView;
    this.rightBtn = rightBtn;
    this.topLayout = topLayout;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityPhotoDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityPhotoDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens afterward so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityPhotoDetailBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.find(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      PhotoBottomLayout bottomContainer = ViewBindings.find(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.find(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_detail_comment;
      RelativeLayout llDetailComment = ViewBindings.find(rootView, id);
      if (llDetailComment == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.find(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // rightBtn is typed as ImageView while leftBtn is an ImageButton; the find result is cast to
      // the declared type, so the XML must match.
      id = R.id.right_btn;
      ImageView rightBtn = ViewBindings.find(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.find(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.find(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.find(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.find(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityPhotoDetailBinding((RelativeLayout) rootView, bbBottom, bottomContainer,
          leftBtn, llDetailComment, lottieView, rightBtn, topLayout, tvNum, tvSave, viewpager);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, which replaces the
    // intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
