/*
 * Binds the rtf_layout_dialog_all_channel layout: it keeps its RelativeLayout root and four
 * children, namely a LinearLayout, a RecyclerView, a TextView and an ImageView. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves each child by id in a fixed
 * order and returns a binding only when all four are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RtfLayoutDialogAllChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentProgramName;

  @NonNull
  public final ImageView tvProgramGuides;

  private RtfLayoutDialogAllChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCurrentProgramName, @NonNull ImageView tvProgramGuides) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvProgramGuides = tvProgramGuides;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfLayoutDialogAllChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfLayoutDialogAllChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; the root is added
    // afterwards if attachToParent is true, which makes a null parent invalid in that case.
    View root = inflater.inflate(R.layout.rtf_layout_dialog_all_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfLayoutDialogAllChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // was not found. Views found with the wrong class fail at their cast instead.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      // tvProgramGuides is typed as ImageView, so the view with this id in the layout must be an
      // ImageView or a subclass of it for the cast to succeed.
      ImageView tvProgramGuides = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      return new RtfLayoutDialogAllChannelBinding((RelativeLayout) rootView, contentLayout,
          recyclerView, tvCurrentProgramName, tvProgramGuides);
    }
    // For example, if content_layout and recyclerView resolve but tv_current_program_name does
    // not, the message ends with that id's resource name, and tv_program_guides is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
