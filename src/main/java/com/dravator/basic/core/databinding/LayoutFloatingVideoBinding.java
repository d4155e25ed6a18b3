package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds the nine controls of layout_floating_video; construction goes only through bind, which
 * checks each one.
 */
public final class LayoutFloatingVideoBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final ImageView ivSmallClose;

    @NonNull2
    public final ImageView ivSmallLeft;

    @NonNull2
    public final ImageView ivSmallRight;

    @NonNull2
    public final ImageView ivSmallSetting;

    @NonNull2
    public final ImageView ivSmallShowFull;

    @NonNull2
    public final ImageView ivSmallStart;

    @NonNull2
    public final RelativeLayout rlSmallControl;

    @NonNull2
    public final RelativeLayout rlTransparent;

    @NonNull2
    public final FrameLayout surfaceContainer;

    private LayoutFloatingVideoBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 ImageView ivSmallClose, @NonNull2 ImageView ivSmallLeft,
            @NonNull2 ImageView ivSmallRight, @NonNull2 ImageView ivSmallSetting,
            @NonNull2 ImageView ivSmallShowFull, @NonNull2 ImageView ivSmallStart,
            @NonNull2 RelativeLayout rlSmallControl, @NonNull2 RelativeLayout rlTransparent,
            @NonNull2 FrameLayout surfaceContainer) {
        this.rootView = rootView;
        this.ivSmallClose = ivSmallClose;
        this.ivSmallLeft = ivSmallLeft;
        this.ivSmallRight = ivSmallRight;
        this.ivSmallSetting = ivSmallSetting;
        this.ivSmallShowFull = ivSmallShowFull;
        this.ivSmallStart = ivSmallStart;
        this.rlSmallControl = rlSmallControl;
        this.rlTransparent = rlTransparent;
        this.surfaceContainer = surfaceContainer;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutFloatingVideoBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutFloatingVideoBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so attachment is decided by the flag alone; a true flag with
        // a null parent throws.
        View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutFloatingVideoBinding bind(@NonNull2 View rootView) {
        int id;
        // Lookups run in a fixed order and each sets id first, so the error names the earliest
        // missing view, not all of them.
        missingId: {
            id = R.id.iv_small_close;
            ImageView ivSmallClose = ViewFinder.findChildViewById(rootView, id);
            if (ivSmallClose == null) {
                break missingId;
            }

            id = R.id.iv_small_left;
            ImageView ivSmallLeft = ViewFinder.findChildViewById(rootView, id);
            if (ivSmallLeft == null) {
                break missingId;
            }

            id = R.id.iv_small_right;
            ImageView ivSmallRight = ViewFinder.findChildViewById(rootView, id);
            if (ivSmallRight == null) {
                break missingId;
            }

            id = R.id.iv_small_setting;
            ImageView ivSmallSetting = ViewFinder.findChildViewById(rootView, id);
            if (ivSmallSetting == null) {
                break missingId;
            }

            id = R.id.iv_small_show_full;
            ImageView ivSmallShowFull = ViewFinder.findChildViewById(rootView, id);
            if (ivSmallShowFull == null) {
                break missingId;
            }

            id = R.id.iv_small_start;
            ImageView ivSmallStart = ViewFinder.findChildViewById(rootView, id);
            if (ivSmallStart == null) {
                break missingId;
            }

            id = R.id.rl_small_control;
            RelativeLayout rlSmallControl = ViewFinder.findChildViewById(rootView, id);
            if (rlSmallControl == null) {
                break missingId;
            }

            id = R.id.rl_transparent;
            RelativeLayout rlTransparent = ViewFinder.findChildViewById(rootView, id);
            if (rlTransparent == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewFinder.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            // All nine views were found non-null before this point; the root must be a
            // RelativeLayout or the cast throws.
            return new LayoutFloatingVideoBinding((RelativeLayout) rootView,ivSmallClose, ivSmallLeft,
                    ivSmallRight, ivSmallSetting, ivSmallShowFull, ivSmallStart, rlSmallControl,
                    rlTransparent, surfaceContainer);
        }
        // Resolves the numeric id to its resource name, so the exception reads as a readable
        // identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
