/*
 * Wraps the popuwindow_audio layout: a RelativeLayout root holding a RecyclerView list and a top
 * TextView. bind finds rcv_audio_list and tv_pop_top under the given view and builds the holder,
 * and inflate feeds it a freshly inflated tree. The root appears twice: private rootView_,
 * returned by getRoot, and public rootView are both set from the same view object.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class PopuwindowAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView rcvAudioList;

  /**
   * Not a child lookup: bind passes the root itself, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvPopTop;

  private PopuwindowAudioBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView rcvAudioList, @NonNull RelativeLayout rootView,
      @NonNull TextView tvPopTop) {
    this.rootView_ = rootView_;
    this.rcvAudioList = rcvAudioList;
    this.rootView = rootView;
    this.tvPopTop = tvPopTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopuwindowAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuwindow_audio, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_audio_list;
      RecyclerView rcvAudioList = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudioList == null) {
        break missingId;
      }

      // This local becomes the public rootView field. The first constructor argument is a second
      // cast of the same view, so both fields end up identical.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_pop_top;
      TextView tvPopTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTop == null) {
        break missingId;
      }

      // Argument order matters: the first RelativeLayout becomes rootView_, and the third becomes
      // rootView.
      return new PopuwindowAudioBinding((RelativeLayout) rootView, rcvAudioList, rootView_,
          tvPopTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
