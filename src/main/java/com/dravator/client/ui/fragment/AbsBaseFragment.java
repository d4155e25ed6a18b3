package com.dravator.client.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.dravator.client.ui.listener.OnReceiveWebTitleListener;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * A client web fragment's state that its chrome client (FragmentWebChromeClient) keeps: who takes
 * the page titles, the container and view of a page's full-screen video, and the page's location
 * request (the flag set when the permission prompt ends with a refusal, after which the web view
 * answers by itself; a request that came while the fragment was not resumed, kept for later).
 */
public abstract class AbsBaseFragment extends AbsBaseFragmentKt {

    public OnReceiveWebTitleListener titleListener;

    public FrameLayout customViewContainer;
    public View customView;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    public boolean geolocationAllowed;
    public boolean pendingGeoPrompt;
    public String pendingGeoOrigin;
    public GeolocationPermissionsCallback pendingGeoCallback;
}
