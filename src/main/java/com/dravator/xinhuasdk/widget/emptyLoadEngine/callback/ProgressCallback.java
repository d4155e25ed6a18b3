package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import com.dravator.xinhuasdk.R;

/**
 * The loading state of an empty-load page.
 */
public class ProgressCallback extends Callback {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_loading;
    }
}
