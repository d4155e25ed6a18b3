/*
 * View binding for sc_activity_media_preview: a FrameLayout root holding back and delete
 * ImageViews, a page-number TextView and a ViewPager2. inflate builds the root unattached, adds it
 * to the parent when requested and hands it to bind. bind looks up the four children in order and
 * throws, naming the first missing one.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import net.dravator.topics.R;

public final class ScActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final ViewPager2 viewPager;

  private ScActivityMediaPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDel, @NonNull TextView tvPageNum, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.tvPageNum = tvPageNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent is applied by addView.
    View root = inflater.inflate(R.layout.sc_activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_back is present but iv_del is absent, the block exits with id equal to R.id.iv_del,
    // and that name appears in the exception.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup is cast to ViewPager2 at this assignment, so a view of another class
      // under this id throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout at the top of the layout.
      return new ScActivityMediaPreviewBinding((FrameLayout) rootView, ivBack, ivDel, tvPageNum,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
