package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.eltetor.FragmentBinding;
import cn.eltetor.ViewLookup;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

/**
 * Holds the views of the fragment_base_webview layout: the HAdvancedWebView, its progress bar, and
 * a bottom bar with back, forward and refresh buttons.
 */
public final class FragmentBaseWebviewBinding implements FragmentBinding {

    @NonNullParam
    private final RelativeLayout rootView;

    @NonNullParam
    public final FrameLayout bottomContainer;

    @NonNullParam
    public final RelativeLayout bottomView;

    @NonNullParam
    public final ProgressBar progressBarWeb;

    @NonNullParam
    public final ImageButton wapBack;

    @NonNullParam
    public final ImageButton wapForward;

    @NonNullParam
    public final ImageButton wapRefresh;

    @NonNullParam
    public final HAdvancedWebView webView;

    private FragmentBaseWebviewBinding(@NonNullParam RelativeLayout rootView, @NonNullParam FrameLayout bottomContainer, @NonNullParam RelativeLayout bottomView, @NonNullParam ProgressBar progressBarWeb, @NonNullParam ImageButton wapBack, @NonNullParam ImageButton wapForward, @NonNullParam ImageButton wapRefresh, @NonNullParam HAdvancedWebView webView) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomView = bottomView;
        this.progressBarWeb = progressBarWeb;
        this.wapBack = wapBack;
        this.wapForward = wapForward;
        this.wapRefresh = wapRefresh;
        this.webView = webView;
    }

    @NonNullParam
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNullParam
    public static FragmentBaseWebviewBinding inflate(@NonNullParam LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNullParam
    public static FragmentBaseWebviewBinding inflate(@NonNullParam LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout root itself; attaching is done separately
        // below, which keeps the returned root the same either way.
        View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
        if (attachToParent) {
            // parent is nullable only when attachToParent is false; passing true with a null
            // parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNullParam
    public static FragmentBaseWebviewBinding bind(@NonNullParam View rootView) {
        // id holds the view that was looked up last, so a failed lookup reports it
        int id;
        // Every view is required, and the nested checks try them in the order listed; adding a
        // view means adding another level and a constructor argument in the same position.
        id = R.id.bottom_container;
        FrameLayout bottomContainer = ViewLookup.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = R.id.bottomView;
            RelativeLayout bottomView = ViewLookup.findChildViewById(rootView, id);
            if (bottomView != null) {
                id = R.id.progressBarWeb;
                ProgressBar progressBarWeb = ViewLookup.findChildViewById(rootView, id);
                if (progressBarWeb != null) {
                    id = R.id.wapBack;
                    ImageButton wapBack = ViewLookup.findChildViewById(rootView, id);
                    if (wapBack != null) {
                        id = R.id.wapForward;
                        ImageButton wapForward = ViewLookup.findChildViewById(rootView, id);
                        if (wapForward != null) {
                            id = R.id.wapRefresh;
                            ImageButton wapRefresh = ViewLookup.findChildViewById(rootView, id);
                            if (wapRefresh != null) {
                                id = R.id.webView;
                                HAdvancedWebView webView = ViewLookup.findChildViewById(rootView, id);
                                if (webView != null) {
                                    // Casts the root to RelativeLayout, so the layout's top
                                    // element must stay a RelativeLayout for binding to succeed.
                                    return new FragmentBaseWebviewBinding((RelativeLayout) rootView, bottomContainer, bottomView, progressBarWeb, wapBack, wapForward, wapRefresh, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is whichever lookup failed last, since each step assigns it before searching, so the
        // message names the first missing view rather than all of them.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
