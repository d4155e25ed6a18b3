/*
 * Binds layout_rtf_audio_msg: a LinearLayout root with a TextView, a SeekBar, an RCImageView and a
 * FrameLayout, each kept in a public final field. Both inflate overloads end in bind, which
 * locates the four children by id in declaration order and passes them to the private constructor,
 * so the fields are set once and never reassigned. If any id has no matching view, bind resolves
 * that id to its resource name and throws a NullPointerException instead of returning a partial
 * binding.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRtfAudioMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RCImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutRtfAudioMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView current,
      @NonNull SeekBar progress, @NonNull RCImageView start,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.current = current;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rtf_audio_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtfAudioMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      RCImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The constructor call is reached only when current, progress, start and surface_container
      // were all found; the root cast needs a LinearLayout.
      return new LayoutRtfAudioMsgBinding((LinearLayout) rootView, current, progress, start,
          surfaceContainer);
    }
    // Example: with current present but progress absent, id equals R.id.progress when the break
    // fires, so the message names progress and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
