/*
 * Binds the views of the fragment_base_webview layout, a bottom bar with three buttons, a progress
 * bar and an HAdvancedWebView, to typed fields. inflate turns the layout into a view tree,
 * optionally adds it to a parent, and always ends in bind. bind looks up seven children in a fixed
 * order and builds the binding only when all of them are found. Callers therefore get either a
 * binding whose fields are all non-null or a NullPointerException that names the first missing
 * view.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

public final class FragmentBaseWebviewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final RelativeLayout bottomView;

    @NonNull
    public final ProgressBar progressBarWeb;

    @NonNull
    public final ImageButton wapBack;

    @NonNull
    public final ImageButton wapForward;

    @NonNull
    public final ImageButton wapRefresh;

    @NonNull
    public final HAdvancedWebView webView;

    /**
     * Private so that only bind can build an instance, and only after every lookup has succeeded.
     */
    private FragmentBaseWebviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomContainer, @NonNull RelativeLayout bottomView, @NonNull ProgressBar progressBarWeb, @NonNull ImageButton wapBack, @NonNull ImageButton wapForward, @NonNull ImageButton wapRefresh, @NonNull HAdvancedWebView webView) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomView = bottomView;
        this.progressBarWeb = progressBarWeb;
        this.wapBack = wapBack;
        this.wapForward = wapForward;
        this.wapRefresh = wapRefresh;
        this.webView = webView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params; attaching is left to the
        // addView below so it happens only on request.
        View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a failed lookup reports it
        int id;
        // Lookups run in declaration order and stop at the first miss, so if both wapBack and
        // webView were absent the message would name wapBack.
        id = R.id.bottom_container;
        FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = R.id.bottomView;
            RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView != null) {
                id = R.id.progressBarWeb;
                ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
                if (progressBarWeb != null) {
                    id = R.id.wapBack;
                    ImageButton wapBack = ViewBindings.findChildViewById(rootView, id);
                    if (wapBack != null) {
                        id = R.id.wapForward;
                        ImageButton wapForward = ViewBindings.findChildViewById(rootView, id);
                        if (wapForward != null) {
                            id = R.id.wapRefresh;
                            ImageButton wapRefresh = ViewBindings.findChildViewById(rootView, id);
                            if (wapRefresh != null) {
                                id = R.id.webView;
                                // The assignment relies on the view with this ID being an
                                // HAdvancedWebView; a view of another type fails with
                                // ClassCastException rather than the missing-view error.
                                HAdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
                                if (webView != null) {
                                    // The root is cast to RelativeLayout, so the layout's top
                                    // element must be one.
                                    return new FragmentBaseWebviewBinding((RelativeLayout) rootView, bottomContainer, bottomView, progressBarWeb, wapBack, wapForward, wapRefresh, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup; id still holds the ID that failed, and getResourceName
        // gives its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
