/*
 * Wraps the inflated audio bottom bar layout in its b form, whose root is a LinearLayout. It
 * exposes a FrameLayout, three image buttons, an RCImageView, an XYPlayButton and a title
 * TextView. The inflate overloads create the tree and pass it to bind. bind casts the root, looks
 * up seven children by ID in a fixed order, and throws a NullPointerException naming the first
 * missing one. It matches LayoutAudioBottomABinding except that it adds the required iv_cover_img
 * lookup and the ivCoverImg field.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAudioBottomBBinding implements ViewBinding {
    /**
     * Holds the same object as audioBottom, because bind passes the root for both. getRoot returns
     * it.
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

    /**
     * This is the one field this class adds over LayoutAudioBottomABinding. It must be found as an
     * RCImageView, or bind fails.
     */
    @NonNull
    public final RCImageView ivCoverImg;

    @NonNull
    public final XYPlayButton start;

    @NonNull
    public final TextView tvAudioTitle;

    /**
     * Three ImageButton parameters sit next to each other. The call in bind must keep close, next
     * and prev in this order, because swapping them compiles but mixes up the buttons.
     */
    private LayoutAudioBottomBBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout audioBottom,
                                      @NonNull FrameLayout flStart,
                                      @NonNull ImageButton ivAudioClose,
                                      @NonNull ImageButton ivAudioNext,
                                      @NonNull ImageButton ivAudioPrev,
                                      @NonNull RCImageView ivCoverImg,
                                      @NonNull XYPlayButton start,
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
    public static LayoutAudioBottomBBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioBottomBBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching is done by addView below.
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_audio_bottom_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioBottomBBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast, not looked up, and this happens before any ID check. A root that
            // is not a LinearLayout throws ClassCastException here.
            LinearLayout audioBottom = (LinearLayout) rootView;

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

            // This lookup runs after fl_start and the three buttons have been found. If
            // iv_cover_img is absent, bind reports this ID even though every earlier lookup
            // passed.
            id = R.id.iv_cover_img;
            RCImageView ivCoverImg = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivCoverImg == null) {
                break missingId;
            }

            id = R.id.start;
            // The generic lookup casts at this assignment, so the view with ID start must be an
            // XYPlayButton.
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

            // The arguments follow the constructor's order, with ivCoverImg placed between
            // ivAudioPrev and start.
            return new LayoutAudioBottomBBinding((LinearLayout) rootView,
                    audioBottom,
                    flStart,
                    ivAudioClose,
                    ivAudioNext,
                    ivAudioPrev,
                    ivCoverImg,
                    start,
                    tvAudioTitle);
        }
        // id still holds the ID whose lookup failed. For example, a missing tv_audio_title gives a
        // message ending in id/tv_audio_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
