/*
 * Home-button callback for the nav bar. It clears the fragment's web view history, so going back
 * cannot return to earlier pages, and then loads the given URL.
 */
package net.dravator.miniprogram;

import kotlin.jvm.functions.Function1;

public final class LoadUrlAction implements Function1 {

    public final MiniProgramWebFragment owner;

    public LoadUrlAction(MiniProgramWebFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String url = (String) value;
        owner.webView.clearHistory();
        owner.webView.loadUrl(url);
        return null;
    }
}
