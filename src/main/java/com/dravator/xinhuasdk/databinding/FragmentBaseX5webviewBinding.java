/*
 * Binds the views of the fragment_base_x5webview layout, a bottom bar with three buttons, a
 * progress bar and an X5AdvancedWebView, to typed fields. It follows the same shape as the other
 * bindings: inflate builds the tree, optionally adds it to a parent, and hands the root to bind.
 * bind checks seven children in a fixed order and creates the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first ID that was not found, so a returned
 * binding never holds a null view.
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
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

public final class FragmentBaseX5webviewBinding implements ViewBinding {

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
    public final X5AdvancedWebView webView;

    /**
     * Private, so instances exist only through bind and always hold the seven views it found.
     */
    private FragmentBaseX5webviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomContainer, @NonNull RelativeLayout bottomView, @NonNull ProgressBar progressBarWeb, @NonNull ImageButton wapBack, @NonNull ImageButton wapForward, @NonNull ImageButton wapRefresh, @NonNull X5AdvancedWebView webView) {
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
    public static FragmentBaseX5webviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseX5webviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added by the check below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_x5webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseX5webviewBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a failed lookup reports it
        int id;
        // Each lookup runs only if the one before it succeeded; for example, a missing
        // progressBarWeb stops the chain before any button is searched.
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
                                // The view found under this ID has to be an X5AdvancedWebView, or
                                // the assignment throws ClassCastException instead of reporting it
                                // missing.
                                X5AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
                                if (webView != null) {
                                    // The cast expects a RelativeLayout as the layout's root
                                    // element.
                                    return new FragmentBaseX5webviewBinding((RelativeLayout) rootView, bottomContainer, bottomView, progressBarWeb, wapBack, wapForward, wapRefresh, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; getResourceName renders the failing id as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
