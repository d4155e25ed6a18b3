/*
 * Wraps the inflated audio bottom bar layout, whose root is a LinearLayout, and exposes its play
 * button container, three image buttons, an XYPlayButton and a title TextView. The inflate
 * overloads create the tree and pass it to bind. bind casts the root to LinearLayout, then finds
 * the six children by ID in order and throws on the first one that is missing. Only bind calls the
 * private constructor, so each field is set once, is non-null, and refers to a view in the given
 * tree.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

public final class LayoutAudioBottomABinding implements ViewBinding {
    /**
     * Holds the same object as audioBottom, because bind passes the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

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
    public final XYPlayButton start;

    @NonNull
    public final TextView tvAudioTitle;

    /**
     * Three parameters are ImageButtons. The call in bind must keep ivAudioClose, ivAudioNext and
     * ivAudioPrev in this order, because a swap would compile and bind the wrong buttons.
     */
    private LayoutAudioBottomABinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout audioBottom,
                                      @NonNull FrameLayout flStart,
                                      @NonNull ImageButton ivAudioClose,
                                      @NonNull ImageButton ivAudioNext,
                                      @NonNull ImageButton ivAudioPrev,
                                      @NonNull XYPlayButton start,
                                      @NonNull TextView tvAudioTitle) {
        this.rootView = rootView;
        this.audioBottom = audioBottom;
        this.flStart = flStart;
        this.ivAudioClose = ivAudioClose;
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
    public static LayoutAudioBottomABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioBottomABinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens through addView
        // below. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_audio_bottom_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioBottomABinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any lookup. A root of another type therefore throws
            // ClassCastException before any missing ID could be reported.
            LinearLayout audioBottom = (LinearLayout) rootView;

            // Each lookup sets id first, so a break from the labeled block leaves id holding the
            // ID that was not found.
            id = R.id.fl_start;
            FrameLayout flStart = ViewBindings.findChildViewById(rootView,
                    id);
            if (flStart == null) {
                break missingId;
            }

            id = R.id.iv_audio_close;
            ImageButton ivAudioClose = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivAudioClose == null) {
                break missingId;
            }

            id = R.id.iv_audio_next;
            ImageButton ivAudioNext = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivAudioNext == null) {
                break missingId;
            }

            id = R.id.iv_audio_prev;
            ImageButton ivAudioPrev = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivAudioPrev == null) {
                break missingId;
            }

            id = R.id.start;
            // The view with ID start must be an XYPlayButton. The generic lookup casts at this
            // assignment, so a different class throws ClassCastException.
            XYPlayButton start = ViewBindings.findChildViewById(rootView,
                    id);
            if (start == null) {
                break missingId;
            }

            id = R.id.tv_audio_title;
            TextView tvAudioTitle = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvAudioTitle == null) {
                break missingId;
            }

            return new LayoutAudioBottomABinding((LinearLayout) rootView,
                    audioBottom,
                    flStart,
                    ivAudioClose,
                    ivAudioNext,
                    ivAudioPrev,
                    start,
                    tvAudioTitle);
        }
        // For example, if iv_audio_prev is absent, id equals R.id.iv_audio_prev, and the message
        // ends with that resource's full name, including id/iv_audio_prev.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
