/*
 * Binds the compact audio notification layout, giving typed access to its title and its close,
 * previous, play and next images. Each inflate method ends in bind, which casts the LinearLayout
 * root and resolves five children. bind fills every field or throws NullPointerException for the
 * first absent ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutAudioNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias of the root, set by casting the root in bind; it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout customNotificationLayout;

    @NonNull
    public final ImageView ivAudioClose;

    @NonNull
    public final ImageView ivAudioNext;

    @NonNull
    public final ImageView ivAudioPlay;

    @NonNull
    public final ImageView ivAudioPrev;

    @NonNull
    public final TextView tvAudioTitle;

    private LayoutAudioNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout customNotificationLayout, @NonNull ImageView ivAudioClose,
            @NonNull ImageView ivAudioNext, @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPrev,
            @NonNull TextView tvAudioTitle) {
        this.rootView = rootView;
        this.customNotificationLayout = customNotificationLayout;
        this.ivAudioClose = ivAudioClose;
        this.ivAudioNext = ivAudioNext;
        this.ivAudioPlay = ivAudioPlay;
        this.ivAudioPrev = ivAudioPrev;
        this.tvAudioTitle = tvAudioTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root without parent layout params; the caller places getRoot()
        // into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the layout root instead of the parent, which bind needs.
        View root = inflater.inflate(R.layout.layout_audio_notification, parent, false);
        if (attachToParent) {
            // Only with attachToParent true, and then parent must not be null or
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioNotificationBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so a break reports which child was missing.
        int id;
        missingId: {
            // ClassCastException follows if the root is any type other than LinearLayout.
            LinearLayout customNotificationLayout = (LinearLayout) rootView;

            id = R.id.iv_audio_close;
            // Looks beneath the root only; a view under this ID with a type other than ImageView
            // throws ClassCastException.
            ImageView ivAudioClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioClose == null) {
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

            // Builds the holder only after all five children were found.
            return new LayoutAudioNotificationBinding((LinearLayout) rootView, customNotificationLayout, ivAudioClose, ivAudioNext, ivAudioPlay, ivAudioPrev, tvAudioTitle);
        }
        // Example: with iv_audio_close and iv_audio_next present and iv_audio_play missing, id
        // holds R.id.iv_audio_play and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
