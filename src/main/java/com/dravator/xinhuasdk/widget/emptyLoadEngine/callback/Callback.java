package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import android.content.Context;
import android.view.View;

/**
 * One state of an empty-load page (loading, no data, error, no network ...): the layout shown in
 * place of the content while the page is in that state.
 */
public abstract class Callback {

    public abstract int getLayoutId();

    /**
     * Called once the state's layout is inflated, to fill its views.
     */
    public void onViewCreated(Context context, View view) {
    }

    /**
     * Told when the user taps a state's layout to load the page again.
     */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
