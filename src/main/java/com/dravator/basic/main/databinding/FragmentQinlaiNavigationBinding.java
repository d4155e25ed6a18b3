/*
 * Gives typed access to the views of the fragment_qinlai_navigation layout. The inflate overloads
 * create the tree and pass its root to bind. bind first casts the root to a RelativeLayout and
 * keeps it as container, then looks up nine child ids in order. It throws at the first id with no
 * matching view, and otherwise passes everything to the private constructor. The container and
 * rootView fields always refer to the same view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CountdownRing;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentQinlaiNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CountdownRing countdown;

  @NonNull
  public final RCImageView ivBottom;

  @NonNull
  public final RCImageView ivBottomBg;

  @NonNull
  public final RCImageView ivHeadBg;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTempTxt;

  /**
   * Only bind calls this, once every lookup has produced a view, so no field is null afterwards.
   */
  private FragmentQinlaiNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CountdownRing countdown,
      @NonNull RCImageView ivBottom, @NonNull RCImageView ivBottomBg,
      @NonNull RCImageView ivHeadBg, @NonNull ImageView ivTopRight,
      @NonNull ImageView ivWeather, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTempTxt) {
    this.rootView = rootView;
    this.container = container;
    this.countdown = countdown;
    this.ivBottom = ivBottom;
    this.ivBottomBg = ivBottomBg;
    this.ivHeadBg = ivHeadBg;
    this.ivTopRight = ivTopRight;
    this.ivWeather = ivWeather;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.tvTempTxt = tvTempTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout params are not
    // applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root instead of the parent, which is what bind
    // expects. The parent only supplies LayoutParams, and a true flag needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_qinlai_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQinlaiNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other views, this has no id assignment, so a failure at this step never reaches
      // the missing-id message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.countdown;
      CountdownRing countdown = (CountdownRing) ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      RCImageView ivBottom = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      RCImageView ivBottomBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      RCImageView ivHeadBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_temp_txt;
      TextView tvTempTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root is passed both as rootView and
      // as container.
      return new FragmentQinlaiNavigationBinding((RelativeLayout) rootView, container, countdown,
          ivBottom, ivBottomBg, ivHeadBg, ivTopRight, ivWeather, recyclerView, rlContent,
          tvTempTxt);
    }
    // Reached only through a break. It turns the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
