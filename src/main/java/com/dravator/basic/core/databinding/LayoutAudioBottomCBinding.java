/*
 * Wraps the audio bottom bar layout so callers reach its controls through typed fields instead of
 * repeated view lookups. Both inflate methods end in bind, and a caller holding an already
 * inflated view can call bind directly. bind resolves every required child and builds one holder
 * whose fields never change afterwards. The root view is stored twice, as rootView and as
 * audioBottom. A missing child stops binding with an exception that names the absent resource.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAudioBottomCBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as audioBottom.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up: bind casts the root view itself into this field.
     */
    @NonNull
    public final LinearLayout audioBottom;

    @NonNull
    public final FrameLayout flStart;

    @NonNull
    public final ImageButton ivAudioClose;

    @NonNull
    public final ImageButton ivAudioNext;

    @NonNull
    public final ImageButton ivAudioPrev;

    @NonNull
    public final RCImageView ivCoverImg;

    @NonNull
    public final XYPlayButton start;

    @NonNull
    public final TextView tvAudioTitle;

    private LayoutAudioBottomCBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioBottom,
            @NonNull FrameLayout flStart, @NonNull ImageButton ivAudioClose, @NonNull ImageButton ivAudioNext,
            @NonNull ImageButton ivAudioPrev, @NonNull RCImageView ivCoverImg, @NonNull XYPlayButton start,
            @NonNull TextView tvAudioTitle) {
        this.rootView = rootView;
        this.audioBottom = audioBottom;
        this.flStart = flStart;
        this.ivAudioClose = ivAudioClose;
        this.ivAudioNext = ivAudioNext;
        this.ivAudioPrev = ivAudioPrev;
        this.ivCoverImg = ivCoverImg;
        this.start = start;
        this.tvAudioTitle = tvAudioTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioBottomCBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container, and the root stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioBottomCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here is required: with true, LayoutInflater returns the parent rather than
        // the layout root, so bind would search the wrong view.
        View root = inflater.inflate(R.layout.layout_audio_bottom_c, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent here throws
            // NullPointerException, so attaching needs a real container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioBottomCBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first child that
        // was not found.
        int id;
        missingId: {
            // A root of any type other than LinearLayout throws ClassCastException before any
            // child is checked.
            LinearLayout audioBottom = (LinearLayout) rootView;

            id = R.id.fl_start;
            // The search runs among the root's descendants; a view with this ID but another widget
            // type throws ClassCastException instead of breaking.
            FrameLayout flStart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flStart == null) {
                break missingId;
            }

            id = R.id.iv_audio_close;
            ImageButton ivAudioClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioClose == null) {
                break missingId;
            }

            id = R.id.iv_audio_next;
            ImageButton ivAudioNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioNext == null) {
                break missingId;
            }

            id = R.id.iv_audio_prev;
            ImageButton ivAudioPrev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPrev == null) {
                break missingId;
            }

            id = R.id.iv_cover_img;
            RCImageView ivCoverImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImg == null) {
                break missingId;
            }

            id = R.id.start;
            XYPlayButton start = (XYPlayButton) ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.tv_audio_title;
            TextView tvAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTitle == null) {
                break missingId;
            }

            return new LayoutAudioBottomCBinding((LinearLayout) rootView, audioBottom, flStart, ivAudioClose, ivAudioNext, ivAudioPrev, ivCoverImg, start, tvAudioTitle);
        }
        // Example: if fl_start and iv_audio_close resolve but iv_audio_next does not, id still
        // holds R.id.iv_audio_next, and the message ends with that resource's full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
