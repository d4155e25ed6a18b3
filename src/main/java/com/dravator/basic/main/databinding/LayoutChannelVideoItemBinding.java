package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.main.R;

/**
 * Holds the views of layout_channel_video_item. The root is a RelativeLayout and all four named
 * children are required.
 */
public final class LayoutChannelVideoItemBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final AppCompatImageView coverIv;

    @NonNull2
    public final AppCompatImageView likeIv;

    @NonNull2
    public final LinearLayout likeLayout;

    @NonNull2
    public final AppCompatTextView likeNumTv;

    private LayoutChannelVideoItemBinding(@NonNull2 RelativeLayout rootView,
                                          @NonNull2 AppCompatImageView coverIv,
                                          @NonNull2 AppCompatImageView likeIv,
                                          @NonNull2 LinearLayout likeLayout,
                                          @NonNull2 AppCompatTextView likeNumTv) {
        this.rootView = rootView;
        this.coverIv = coverIv;
        this.likeIv = likeIv;
        this.likeLayout = likeLayout;
        this.likeNumTv = likeNumTv;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutChannelVideoItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutChannelVideoItemBinding inflate(@NonNull2 LayoutInflater inflater,
                                                        @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding manually means the root gets parent layout params
        // but is attached only on request.
        View root = inflater.inflate(R.layout.layout_channel_video_item, parent, false);
        // The parent may be null only when attachToParent is false. Otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutChannelVideoItemBinding bind(@NonNull2 View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The ids here are camelCase resource names such as coverIv, not snake_case, so
            // renaming either the layout id or this reference breaks the lookup.
            id = R.id.coverIv;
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
            // likeLayout is looked up as a separate child, so it must carry its own id even if it
            // contains likeIv and likeNumTv.
            LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.likeNumTv;
            AppCompatTextView likeNumTv = ViewBindings.findChildViewById(rootView, id);
            if (likeNumTv == null) {
                break missingId;
            }

            // The RelativeLayout cast requires the layout root to be a RelativeLayout.
            return new LayoutChannelVideoItemBinding((RelativeLayout) rootView, coverIv, likeIv,
                    likeLayout, likeNumTv);
        }
        // The message reports only the first missing id in the order coverIv, likeIv, likeLayout,
        // likeNumTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
