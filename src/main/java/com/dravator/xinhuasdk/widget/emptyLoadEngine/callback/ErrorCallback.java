package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import com.dravator.xinhuasdk.R;

/**
 * The error state of an empty-load page.
 */
public class ErrorCallback extends Callback {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_error;
    }
}
