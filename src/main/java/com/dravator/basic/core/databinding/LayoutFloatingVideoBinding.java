/*
 * Binds the floating video layout: a RelativeLayout root with nine required children, namely six
 * ImageViews, two RelativeLayouts and a FrameLayout. inflate builds the tree and passes it to
 * bind, which looks up the children in field order. It returns a binding only when every one was
 * found, so the @NonNull public fields are never null. The root itself is not searched for; it is
 * cast, kept as rootView and returned by getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFloatingVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSmallClose;

    @NonNull
    public final ImageView ivSmallLeft;

    @NonNull
    public final ImageView ivSmallRight;

    @NonNull
    public final ImageView ivSmallSetting;

    @NonNull
    public final ImageView ivSmallShowFull;

    @NonNull
    public final ImageView ivSmallStart;

    @NonNull
    public final RelativeLayout rlSmallControl;

    @NonNull
    public final RelativeLayout rlTransparent;

    @NonNull
    public final FrameLayout surfaceContainer;

    private LayoutFloatingVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSmallClose, @NonNull ImageView ivSmallLeft,
            @NonNull ImageView ivSmallRight, @NonNull ImageView ivSmallSetting,
            @NonNull ImageView ivSmallShowFull, @NonNull ImageView ivSmallStart,
            @NonNull RelativeLayout rlSmallControl, @NonNull RelativeLayout rlTransparent,
            @NonNull FrameLayout surfaceContainer) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent and no attachment. The root's layout_
     * attributes are therefore ignored until the caller adds getRoot to a container with its own
     * layout parameters.
     */
    @NonNull
    public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root get layout parameters generated
        // by that parent. addView then attaches it only when asked, and parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatingVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores its id before searching, so a miss reports the right name. Example:
            // iv_small_close and iv_small_left are found, but iv_small_right is not. id then holds
            // R.id.iv_small_right, the remaining six lookups are skipped, and the message names
            // iv_small_right.
            id = R.id.iv_small_close;
            ImageView ivSmallClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallClose == null) {
                break missingId;
            }

            id = R.id.iv_small_left;
            ImageView ivSmallLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallLeft == null) {
                break missingId;
            }

            id = R.id.iv_small_right;
            ImageView ivSmallRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallRight == null) {
                break missingId;
            }

            id = R.id.iv_small_setting;
            ImageView ivSmallSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallSetting == null) {
                break missingId;
            }

            id = R.id.iv_small_show_full;
            ImageView ivSmallShowFull = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallShowFull == null) {
                break missingId;
            }

            id = R.id.iv_small_start;
            ImageView ivSmallStart = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallStart == null) {
                break missingId;
            }

            id = R.id.rl_small_control;
            RelativeLayout rlSmallControl = ViewBindings.findChildViewById(rootView, id);
            if (rlSmallControl == null) {
                break missingId;
            }

            id = R.id.rl_transparent;
            RelativeLayout rlTransparent = ViewBindings.findChildViewById(rootView, id);
            if (rlTransparent == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches each direct child's subtree, not the root
            // itself. A view may sit at any depth under the root, but the root's own id never
            // matches.
            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root. Another root type fails with
            // ClassCastException only here, after all nine lookups have already succeeded.
            return new LayoutFloatingVideoBinding((RelativeLayout) rootView,ivSmallClose, ivSmallLeft,
                    ivSmallRight, ivSmallSetting, ivSmallShowFull, ivSmallStart, rlSmallControl,
                    rlTransparent, surfaceContainer);
        }
        // Control reaches this point only through a break. At that moment id still holds the last
        // id tried, which is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
