/*
 * Binds the second audio bottom bar variant and exposes its playback controls, title and headset
 * icon as typed, final fields. Both inflate methods end in bind, which can also be called on a
 * view inflated elsewhere. Every required child is looked up in a fixed order; the first one that
 * is absent aborts the bind with a NullPointerException naming its resource. The LinearLayout root
 * is held both privately for getRoot and publicly as audioBottom.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

public final class LayoutAudioBottomDBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias of the root view, filled by a cast in bind rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout audioBottom;

    @NonNull
    public final FrameLayout flStart;

    @NonNull
    public final ImageButton ivAudioClose;

    /**
     * Declared as a plain ImageView while the prev, next and close controls are ImageButtons, so
     * any ImageView under this ID satisfies the cast.
     */
    @NonNull
    public final ImageView ivAudioHeadset;

    @NonNull
    public final ImageButton ivAudioNext;

    @NonNull
    public final ImageButton ivAudioPrev;

    @NonNull
    public final XYPlayButton start;

    @NonNull
    public final TextView tvAudioTitle;

    private LayoutAudioBottomDBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioBottom,
            @NonNull FrameLayout flStart, @NonNull ImageButton ivAudioClose, @NonNull ImageView ivAudioHeadset,
            @NonNull ImageButton ivAudioNext, @NonNull ImageButton ivAudioPrev, @NonNull XYPlayButton start,
            @NonNull TextView tvAudioTitle) {
        this.rootView = rootView;
        this.audioBottom = audioBottom;
        this.flStart = flStart;
        this.ivAudioClose = ivAudioClose;
        this.ivAudioHeadset = ivAudioHeadset;
        this.ivAudioNext = ivAudioNext;
        this.ivAudioPrev = ivAudioPrev;
        this.start = start;
        this.tvAudioTitle = tvAudioTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioBottomDBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; the caller must add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioBottomDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the returned view is always the layout root, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.layout_audio_bottom_d, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioBottomDBinding bind(@NonNull View rootView) {
        // Records each ID just before its lookup, so the exception below reports the child that
        // stopped the bind.
        int id;
        missingId: {
            // Throws ClassCastException when the root is not a LinearLayout.
            LinearLayout audioBottom = (LinearLayout) rootView;

            id = R.id.fl_start;
            FrameLayout flStart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flStart == null) {
                break missingId;
            }

            id = R.id.iv_audio_close;
            ImageButton ivAudioClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioClose == null) {
                break missingId;
            }

            id = R.id.iv_audio_headset;
            // The lookup covers the root's descendants only; a wrong widget type under this ID
            // fails the cast rather than reaching the missing-view path.
            ImageView ivAudioHeadset = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioHeadset == null) {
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

            // rootView and audioBottom receive the same object here.
            return new LayoutAudioBottomDBinding((LinearLayout) rootView, audioBottom, flStart, ivAudioClose, ivAudioHeadset, ivAudioNext, ivAudioPrev, start, tvAudioTitle);
        }
        // Example: with fl_start and iv_audio_close present but iv_audio_headset absent, id equals
        // R.id.iv_audio_headset and its package:type/entry name becomes the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
