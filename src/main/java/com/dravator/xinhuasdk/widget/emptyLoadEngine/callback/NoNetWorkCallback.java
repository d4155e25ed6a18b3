package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import com.dravator.xinhuasdk.R;

/**
 * The no network state of an empty-load page.
 */
public class NoNetWorkCallback extends Callback {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_no_network;
    }
}
