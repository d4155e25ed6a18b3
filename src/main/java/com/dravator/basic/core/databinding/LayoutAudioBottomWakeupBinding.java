/*
 * Binds the wakeup-style audio bar, whose FrameLayout root holds a MotionLayout, expanded and
 * collapsed containers, the play button and two text views. Callers inflate through either inflate
 * method or pass an existing view to bind. bind finds all eight fields by ID in a fixed order, so
 * no field refers to the root itself. It constructs the holder only when every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first missing resource.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

public final class LayoutAudioBottomWakeupBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; no public field aliases it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clExpand;

    /**
     * Typed as MaterialCardView, so the view under fl_start in this layout must be that card type
     * or a subclass.
     */
    @NonNull
    public final MaterialCardView flStart;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final LinearLayout llCollapse;

    /**
     * Looked up like any child, so the MotionLayout must sit beneath the root, not be the root.
     */
    @NonNull
    public final MotionLayout mlAudio;

    /**
     * Same ID as the play button in the other audio bar bindings, but it is resolved only within
     * this layout's tree.
     */
    @NonNull
    public final XYPlayButton start;

    @NonNull
    public final TextView tvAudioTitle;

    @NonNull
    public final TextView tvPlayState;

    private LayoutAudioBottomWakeupBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clExpand,
            @NonNull MaterialCardView flStart, @NonNull ImageView ivLeft, @NonNull LinearLayout llCollapse,
            @NonNull MotionLayout mlAudio, @NonNull XYPlayButton start, @NonNull TextView tvAudioTitle,
            @NonNull TextView tvPlayState) {
        this.rootView = rootView;
        this.clExpand = clExpand;
        this.flStart = flStart;
        this.ivLeft = ivLeft;
        this.llCollapse = llCollapse;
        this.mlAudio = mlAudio;
        this.start = start;
        this.tvAudioTitle = tvAudioTitle;
        this.tvPlayState = tvPlayState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioBottomWakeupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioBottomWakeupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so inflate returns the FrameLayout root itself, which bind later
        // casts.
        View root = inflater.inflate(R.layout.layout_audio_bottom_wakeup, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioBottomWakeupBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so the exception after the block names the first failed
        // lookup.
        int id;
        missingId: {
            // IDs mix camelCase and snake_case; each constant must match the layout exactly, or
            // its lookup returns null and the bind fails.
            id = R.id.clExpand;
            // Searches the root's descendants; a view of another type under this ID throws
            // ClassCastException.
            ConstraintLayout clExpand = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clExpand == null) {
                break missingId;
            }

            id = R.id.fl_start;
            MaterialCardView flStart = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (flStart == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.llCollapse;
            LinearLayout llCollapse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCollapse == null) {
                break missingId;
            }

            id = R.id.mlAudio;
            MotionLayout mlAudio = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
            if (mlAudio == null) {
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

            id = R.id.tvPlayState;
            TextView tvPlayState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayState == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every lookup succeeds, so a root of a
            // different type fails with ClassCastException only then.
            return new LayoutAudioBottomWakeupBinding((FrameLayout) rootView, clExpand, flStart, ivLeft, llCollapse, mlAudio, start, tvAudioTitle, tvPlayState);
        }
        // Example: if the first five lookups succeed and start is absent, id holds R.id.start, and
        // the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
