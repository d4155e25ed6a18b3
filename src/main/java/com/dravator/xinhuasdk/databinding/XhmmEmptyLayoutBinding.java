package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

/**
 * Holds the views of xhmm_empty_layout. Nine required views plus the root are bound, and none of
 * the public fields are ever null.
 */
public final class XhmmEmptyLayoutBinding implements ViewBinding {
    @NonNullParam
    private final RelativeLayout rootView;

    @NonNullParam
    public final Loading animProgress;

    @NonNullParam
    public final ImageView ivErrorMsg;

    @NonNullParam
    public final ImageView ivFristAnim;

    @NonNullParam
    public final RelativeLayout layoutError;

    @NonNullParam
    public final RelativeLayout rlNormalLoading;

    @NonNullParam
    public final RelativeLayout rlResultView;

    @NonNullParam
    public final TextView tvErrorMsg;

    @NonNullParam
    public final TextView tvLoading;

    @NonNullParam
    public final TextView tvTryAgain;

    private XhmmEmptyLayoutBinding(@NonNullParam RelativeLayout rootView, @NonNullParam Loading animProgress,
            @NonNullParam ImageView ivErrorMsg, @NonNullParam ImageView ivFristAnim,
            @NonNullParam RelativeLayout layoutError, @NonNullParam RelativeLayout rlNormalLoading,
            @NonNullParam RelativeLayout rlResultView, @NonNullParam TextView tvErrorMsg,
            @NonNullParam TextView tvLoading, @NonNullParam TextView tvTryAgain) {
        this.rootView = rootView;
        this.animProgress = animProgress;
        this.ivErrorMsg = ivErrorMsg;
        this.ivFristAnim = ivFristAnim;
        this.layoutError = layoutError;
        this.rlNormalLoading = rlNormalLoading;
        this.rlResultView = rlResultView;
        this.tvErrorMsg = tvErrorMsg;
        this.tvLoading = tvLoading;
        this.tvTryAgain = tvTryAgain;
    }

    @Override
    @NonNullParam
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNullParam
    public static XhmmEmptyLayoutBinding inflate(@NonNullParam LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNullParam
    public static XhmmEmptyLayoutBinding inflate(@NonNullParam LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds to parent only on request. Calling with a null parent
        // and attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.xhmm_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNullParam
    public static XhmmEmptyLayoutBinding bind(@NonNullParam View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        missingId: {
            // Lookups run in declaration order, with id set before each one. The exception names
            // the first missing view found in that order.
            id = R.id.animProgress;
            Loading animProgress = ViewFinder.findChildViewById(rootView, id);
            if (animProgress == null) {
                break missingId;
            }

            id = R.id.ivErrorMsg;
            ImageView ivErrorMsg = ViewFinder.findChildViewById(rootView, id);
            if (ivErrorMsg == null) {
                break missingId;
            }

            id = R.id.ivFristAnim;
            ImageView ivFristAnim = ViewFinder.findChildViewById(rootView, id);
            if (ivFristAnim == null) {
                break missingId;
            }

            // layoutError is the root itself, not a looked-up child, so no id is assigned and no
            // null check is made for it. The cast requires the root to be a RelativeLayout and
            // throws ClassCastException otherwise. Any child lookup that fails earlier wins over
            // this cast.
            RelativeLayout layoutError = (RelativeLayout) rootView;

            id = R.id.rlNormalLoading;
            RelativeLayout rlNormalLoading = ViewFinder.findChildViewById(rootView, id);
            if (rlNormalLoading == null) {
                break missingId;
            }

            id = R.id.rlResultView;
            RelativeLayout rlResultView = ViewFinder.findChildViewById(rootView, id);
            if (rlResultView == null) {
                break missingId;
            }

            id = R.id.tvErrorMsg;
            TextView tvErrorMsg = ViewFinder.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewFinder.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvTryAgain;
            TextView tvTryAgain = ViewFinder.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }

            // rootView and layoutError refer to the same object, so getRoot() and layoutError
            // return the same RelativeLayout.
            return new XhmmEmptyLayoutBinding((RelativeLayout) rootView, animProgress, ivErrorMsg, ivFristAnim,
                    layoutError, rlNormalLoading, rlResultView, tvErrorMsg, tvLoading, tvTryAgain);
        }
        // Reached only through a break. id still holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
