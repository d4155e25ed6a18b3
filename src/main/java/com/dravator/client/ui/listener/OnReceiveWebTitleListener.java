package com.dravator.client.ui.listener;

/**
 * A screen of the client's web pages that takes their titles; the web fragment hands each page's
 * title to the function given to its setOnReceiveWebTitleListener.
 */
public interface OnReceiveWebTitleListener {
    default void onReceiveTitle(String title) {
    }
}
