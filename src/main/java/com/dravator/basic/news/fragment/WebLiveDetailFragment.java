/*
 * Shows a live-detail web page whose address comes from the "web_url" fragment argument. A
 * progress bar follows load progress and hides once the page finishes, and back closes the whole
 * activity instead of stepping through web history.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.news.R;

@Route(path = "/news/WebLiveDetailFragment")
public class WebLiveDetailFragment extends BaseWebViewFragment {
    public String webUrl;


    public ProgressBar progressBar;

    @Override
    public int getContentView() {
        return R.layout.fragment_web_live_detail;
    }

    private void initProgressBar(View rootView) {
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
    }

    /**
     * Views are looked up only after super.initWidget returns, and webView must be assigned before
     * loadUrlFromArguments loads the URL.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initProgressBar(rootView);
        ARouter.getInstance().inject(this);
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        loadUrlFromArguments();
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // The bar stays visible until progress reaches 100, for example 99 keeps it shown and 100
        // hides it.
        progressBar.setVisibility(progress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void loadUrlFromArguments() {
        // Requires the fragment to have been given an arguments bundle.
        webUrl = getArguments().getString("web_url");
        loadWebUrl();
    }

    private void loadWebUrl() {
        webView.loadUrl(webUrl);
    }

    /**
     * Returning true marks the back press as handled after finishing the hosting activity.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
