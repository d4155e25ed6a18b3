/*
 * Wraps layout_channel_video_item, whose RelativeLayout root contains the coverIv, likeIv,
 * likeLayout and likeNumTv views exposed here as typed fields. Inflating routes through bind,
 * which resolves the four ids in order. It either returns an instance holding all of them or
 * throws, naming the first one that is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class LayoutChannelVideoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView coverIv;

    @NonNull
    public final AppCompatImageView likeIv;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final AppCompatTextView likeNumTv;

    private LayoutChannelVideoItemBinding(@NonNull RelativeLayout rootView,
                                          @NonNull AppCompatImageView coverIv,
                                          @NonNull AppCompatImageView likeIv,
                                          @NonNull LinearLayout likeLayout,
                                          @NonNull AppCompatTextView likeNumTv) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.likeIv = likeIv;
        this.likeLayout = likeLayout;
        this.likeNumTv = likeNumTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChannelVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChannelVideoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params without attaching;
        // when attachToParent is true the root is added explicitly, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_channel_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChannelVideoItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.coverIv;
            // The declared AppCompatImageView type drives the generic lookup, so a view with this
            // id of another class throws ClassCastException instead of the missing-view error.
            AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = R.id.likeIv;
            AppCompatImageView likeIv = ViewBindings.findChildViewById(rootView, id);
            if (likeIv == null) {
                break missingId;
            }

            id = R.id.likeLayout;
            LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.likeNumTv;
            AppCompatTextView likeNumTv = ViewBindings.findChildViewById(rootView, id);
            if (likeNumTv == null) {
                break missingId;
            }

            // Only reached after all four lookups succeed; the root cast additionally requires a
            // RelativeLayout.
            return new LayoutChannelVideoItemBinding((RelativeLayout) rootView, coverIv, likeIv,
                    likeLayout, likeNumTv);
        }
        // For example, with likeIv missing, id stays R.id.likeIv and the message ends in
        // ":id/likeIv", even if likeLayout or likeNumTv are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
