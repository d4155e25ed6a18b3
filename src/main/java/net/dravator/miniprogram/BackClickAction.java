/*
 * Handles the nav bar back press for a mini-program page. It steps the fragment's web view back
 * one page when it can; otherwise it calls the fragment's finishActivity.
 */
package net.dravator.miniprogram;

import kotlin.jvm.functions.Function0;

public final class BackClickAction implements Function0 {

    public final MiniProgramWebFragment owner;

    public BackClickAction(MiniProgramWebFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        MiniProgramWebFragment fragment = this.owner;
        if (fragment.webView != null && fragment.webView.canGoBack()) {
            fragment.webView.goBack();
        } else {
            fragment.finishActivity();
        }
        return null;
    }
}
