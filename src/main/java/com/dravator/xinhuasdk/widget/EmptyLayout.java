package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * The base screens' empty, loading and error view: the common layer's EmptyLayout under the name
 * that the SDK's layouts and bindings use. The SDK's screens pass its own numbers: 1, 2 and 4 are
 * the common layer's (network error, loading, hidden), while 3 and 5 are the SDK's no-data page,
 * the picture and words that the screen set for it (setImgBg, setNoDataContent), which the common
 * layer's STATE_NO_DATA shows.
 */
public class EmptyLayout extends com.dravator.basic.common.widget.EmptyLayout {

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showState(int errorType, String msg) {
        if (errorType == 3 || errorType == 5) {
            super.showState(STATE_NO_DATA, TextUtils.isEmpty(msg) ? noDataContent : msg);
        } else {
            super.showState(errorType, msg);
        }
    }
}
