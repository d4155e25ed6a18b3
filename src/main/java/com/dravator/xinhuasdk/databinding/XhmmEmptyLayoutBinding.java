/*
 * Binds the xhmm_empty_layout resource, a RelativeLayout that groups a loading state (a Loading
 * progress view, an animation image and a loading text) with a result or error state (an error
 * image, an error text and a try-again text) under their own RelativeLayout containers. Both
 * inflate overloads end in bind, which finds each required child by id and builds the holder only
 * when all eight lookups succeed. The root is exposed twice, as getRoot() and as layoutError,
 * because bind assigns the root itself to that field.
 */
package com.dravator.xinhuasdk.databinding;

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

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class XhmmEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the Loading view class from this SDK's widget package. The layout must declare a
     * view of that type under this id, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final Loading animProgress;

    @NonNull
    public final ImageView ivErrorMsg;

    @NonNull
    public final ImageView ivFristAnim;

    /**
     * Not a child view: bind assigns the root RelativeLayout here, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final RelativeLayout layoutError;

    @NonNull
    public final RelativeLayout rlNormalLoading;

    @NonNull
    public final RelativeLayout rlResultView;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvTryAgain;

    private XhmmEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Loading animProgress,
            @NonNull ImageView ivErrorMsg, @NonNull ImageView ivFristAnim,
            @NonNull RelativeLayout layoutError, @NonNull RelativeLayout rlNormalLoading,
            @NonNull RelativeLayout rlResultView, @NonNull TextView tvErrorMsg,
            @NonNull TextView tvLoading, @NonNull TextView tvTryAgain) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root. When attachToParent
        // is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.xhmm_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XhmmEmptyLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.animProgress;
            Loading animProgress = ViewBindings.findChildViewById(rootView, id);
            if (animProgress == null) {
                break missingId;
            }

            id = R.id.ivErrorMsg;
            ImageView ivErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorMsg == null) {
                break missingId;
            }

            id = R.id.ivFristAnim;
            ImageView ivFristAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivFristAnim == null) {
                break missingId;
            }

            // This root cast sits between lookups but does not change id, so an error thrown later
            // still names the child whose lookup failed.
            RelativeLayout layoutError = (RelativeLayout) rootView;

            id = R.id.rlNormalLoading;
            RelativeLayout rlNormalLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlNormalLoading == null) {
                break missingId;
            }

            id = R.id.rlResultView;
            RelativeLayout rlResultView = ViewBindings.findChildViewById(rootView, id);
            if (rlResultView == null) {
                break missingId;
            }

            id = R.id.tvErrorMsg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvTryAgain;
            TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvTryAgain == null) {
                break missingId;
            }

            return new XhmmEmptyLayoutBinding((RelativeLayout) rootView, animProgress, ivErrorMsg, ivFristAnim,
                    layoutError, rlNormalLoading, rlResultView, tvErrorMsg, tvLoading, tvTryAgain);
        }
        // Reached only on failure. For example, a layout without tvLoading gets here with id
        // holding R.id.tvLoading and reports that resource name, since the six earlier lookups
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
