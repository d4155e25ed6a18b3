/*
 * Binds the expanded audio notification layout, exposing cover, title and close, previous, play
 * and next images as typed fields. The inflate methods funnel into bind, which turns the
 * RelativeLayout root and six child lookups into one holder. Lookups run in a fixed order, and the
 * first absent child ends the bind with a NullPointerException carrying its resource name. The
 * root appears both as the private rootView and as customNotificationLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutAudioNotificationBigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind casts the root into it instead of looking it up.
     */
    @NonNull
    public final RelativeLayout customNotificationLayout;

    @NonNull
    public final ImageView ivAudioClose;

    @NonNull
    public final ImageView ivAudioCover;

    @NonNull
    public final ImageView ivAudioNext;

    /**
     * The play control is an ImageView like the others, not a custom play button, so any ImageView
     * under iv_audio_play satisfies the cast.
     */
    @NonNull
    public final ImageView ivAudioPlay;

    @NonNull
    public final ImageView ivAudioPrev;

    @NonNull
    public final TextView tvAudioTitle;

    private LayoutAudioNotificationBigBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout customNotificationLayout, @NonNull ImageView ivAudioClose,
            @NonNull ImageView ivAudioCover, @NonNull ImageView ivAudioNext, @NonNull ImageView ivAudioPlay,
            @NonNull ImageView ivAudioPrev, @NonNull TextView tvAudioTitle) {
        this.rootView = rootView;
        this.customNotificationLayout = customNotificationLayout;
        this.ivAudioClose = ivAudioClose;
        this.ivAudioCover = ivAudioCover;
        this.ivAudioNext = ivAudioNext;
        this.ivAudioPlay = ivAudioPlay;
        this.ivAudioPrev = ivAudioPrev;
        this.tvAudioTitle = tvAudioTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the return value is always the
        // layout root, not the parent.
        View root = inflater.inflate(R.layout.layout_audio_notification_big, parent, false);
        if (attachToParent) {
            // Requires a parent whenever the flag is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioNotificationBigBinding bind(@NonNull View rootView) {
        // Set before each lookup so a failed lookup leaves its ID here for the error message.
        int id;
        missingId: {
            // A root that is not a RelativeLayout throws ClassCastException before any child is
            // resolved.
            RelativeLayout customNotificationLayout = (RelativeLayout) rootView;

            id = R.id.iv_audio_close;
            ImageView ivAudioClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioClose == null) {
                break missingId;
            }

            id = R.id.iv_audio_cover;
            // The cover image is required: without it the bind fails even if every control is
            // present.
            ImageView ivAudioCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioCover == null) {
                break missingId;
            }

            id = R.id.iv_audio_next;
            ImageView ivAudioNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioNext == null) {
                break missingId;
            }

            id = R.id.iv_audio_play;
            ImageView ivAudioPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPlay == null) {
                break missingId;
            }

            id = R.id.iv_audio_prev;
            ImageView ivAudioPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPrev == null) {
                break missingId;
            }

            id = R.id.tv_audio_title;
            TextView tvAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTitle == null) {
                break missingId;
            }

            // Fields are passed in declaration order, with the root supplied twice.
            return new LayoutAudioNotificationBigBinding((RelativeLayout) rootView, customNotificationLayout, ivAudioClose, ivAudioCover, ivAudioNext, ivAudioPlay, ivAudioPrev, tvAudioTitle);
        }
        // Example: if iv_audio_close and iv_audio_cover resolve but iv_audio_next does not, the
        // message ends with the package:type/entry name for R.id.iv_audio_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
