package com.dravator.basic.common.widget.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.ProgressCallback;

/**
 * The loading state (progress indicator and its caption, tvEmptyLoading) as a view of its own,
 * for web views that lay it over their page while a package downloads.
 */
public class XYProgressCallback extends ProgressCallback {

    public View rootView;
    public Callback.OnReloadListener onReloadListener;

    /**
     * Inflates the state's layout once (the given view, when there is one, is used instead) and
     * keeps the reload listener, which a tap on the layout calls.
     */
    public XYProgressCallback setCallback(View view, Context context, Callback.OnReloadListener listener) {
        this.onReloadListener = listener;
        if (view != null) {
            rootView = view;
        } else if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            onViewCreated(context, rootView);
        }
        if (listener != null) {
            rootView.setOnClickListener(listener::onReload);
        }
        return this;
    }

    public View getRootView() {
        return rootView;
    }
}
