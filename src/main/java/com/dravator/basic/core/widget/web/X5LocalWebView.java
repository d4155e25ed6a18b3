/*
 * Shows a web page by first handing the URL to LocalWebLoader instead of loading it straight away.
 * The loader gets three callbacks: the first shows a full-size loading overlay, the second
 * receives a Double and ignores it, and the third takes a string, removes the overlay and loads
 * that string through the parent web view. The overlay is created once per instance and reused on
 * later loads.
 */
package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import cn.gx.city.LocalWebLoader;

import com.dravator.basic.common.widget.empty.XYProgressCallback;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.web.miniprogram.X5MiniProgramWebView;

public class X5LocalWebView extends X5MiniProgramWebView{

    public View loadingView;

    public X5LocalWebView(Context context) {
        super(context);
    }

    public X5LocalWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public X5LocalWebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void loadUrl(String url) {
        LocalWebLoader loader = LocalWebLoader.INSTANCE;
        loader.loadLocalUrl(getContext(), url, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (loadingView == null){
                    // Built lazily from XYProgressCallback's root view, with its tvEmptyLoading
                    // child hidden; the rest of that view serves as the overlay.
                    loadingView = new XYProgressCallback().setCallback(null, X5LocalWebView.this.getContext(), null).getRootView();
                    loadingView.findViewById(R.id.tvEmptyLoading).setVisibility(GONE);
                }
                // The overlay is added on each start callback unless it is still attached from an
                // earlier load; adding a view that already has a parent would throw.
                if (loadingView.getParent() == null){
                    addView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return null;
            }
        }, new Function1<Double, Unit>() {
            @Override
            public Unit invoke(Double aDouble) {
                // Progress values are ignored, and nothing on screen is updated for them.
                return null;
            }
        }, s -> {
            if (loadingView != null){
                // removeViewInLayout detaches the overlay without requesting a new layout pass.
                // The null check covers a finish call that arrives before any start call has
                // created the view.
                removeViewInLayout(loadingView);
            }
            // Inside the lambda, super still refers to X5MiniProgramWebView, so this loads s
            // directly and does not re-enter this override; s may differ from the url first passed
            // in.
            super.loadUrl(s);
            return null;
        }
        );
    }

}
