package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.NullableParam;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindingHelper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for the second variant of the bottom audio bar. It matches the first variant plus the
 * cover image ivCoverImg, which is also required.
 */
public final class LayoutAudioBottomBBinding implements ViewBinding {
    @NonNullParam
    private final LinearLayout rootView;

    @NonNullParam
    public final LinearLayout audioBottom;

    @NonNullParam
    public final FrameLayout flStart;

    @NonNullParam
    public final ImageButton ivAudioClose;

    @NonNullParam
    public final ImageButton ivAudioNext;

    @NonNullParam
    public final ImageButton ivAudioPrev;

    @NonNullParam
    public final RCImageView ivCoverImg;

    @NonNullParam
    public final XYPlayButton start;

    @NonNullParam
    public final TextView tvAudioTitle;

    /**
     * Same order as the first variant, with ivCoverImg inserted before start. bind() must pass the
     * arguments in this exact order.
     */
    private LayoutAudioBottomBBinding(@NonNullParam LinearLayout rootView,
                                      @NonNullParam LinearLayout audioBottom,
                                      @NonNullParam FrameLayout flStart,
                                      @NonNullParam ImageButton ivAudioClose,
                                      @NonNullParam ImageButton ivAudioNext,
                                      @NonNullParam ImageButton ivAudioPrev,
                                      @NonNullParam RCImageView ivCoverImg,
                                      @NonNullParam XYPlayButton start,
                                      @NonNullParam TextView tvAudioTitle) {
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
    @NonNullParam
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The caller attaches the root later.
     */
    @NonNullParam
    public static LayoutAudioBottomBBinding inflate(@NonNullParam LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, or addView throws a
     * NullPointerException.
     */
    @NonNullParam
    public static LayoutAudioBottomBBinding inflate(@NonNullParam LayoutInflater inflater,
                                                    @NullableParam ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind() receives the layout root itself. The parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.layout_audio_bottom_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
            }
        return bind(root);
    }

    /**
     * Requires every listed view to be present. The first missing id ends the binding with an
     * exception.
     */
    @NonNullParam
    public static LayoutAudioBottomBBinding bind(@NonNullParam View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the error report.
        missingId:
        {
            // The root is reused as audioBottom. A root that is not a LinearLayout fails at this
            // cast, before any lookup.
            LinearLayout audioBottom = (LinearLayout) rootView;

            id = R.id.fl_start;
            FrameLayout flStart = ViewBindingHelper.findChildViewById(rootView,
                    id);
            if (flStart == null) {
                break missingId;
            }

            id = R.id.iv_audio_close;
            ImageButton ivAudioClose = ViewBindingHelper.findChildViewById(rootView,
                    id);
            if (ivAudioClose == null) {
                break missingId;
            }

            id = R.id.iv_audio_next;
            ImageButton ivAudioNext = ViewBindingHelper.findChildViewById(rootView,
                    id);
            if (ivAudioNext == null) {
                break missingId;
            }

            id = R.id.iv_audio_prev;
            ImageButton ivAudioPrev = ViewBindingHelper.findChildViewById(rootView,
                    id);
            if (ivAudioPrev == null) {
                break missingId;
            }

            // The cover image is what sets this layout apart from the first variant. A layout
            // without it cannot be bound with this class.
            id = R.id.iv_cover_img;
            RCImageView ivCoverImg = ViewBindingHelper.findChildViewById(rootView,
                    id);
            if (ivCoverImg == null) {
                break missingId;
            }

            id = R.id.start;
            XYPlayButton start = ViewBindingHelper.findChildViewById(rootView,
                    id);
            if (start == null) {
                break missingId;
            }

            id = R.id.tv_audio_title;
            TextView tvAudioTitle = ViewBindingHelper.findChildViewById(rootView,
                    id);
            if (tvAudioTitle == null) {
                break missingId;
            }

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
        // This is reached only through a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
