package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The base screens' empty, loading and error view: the common layer's EmptyLayout under the name
 * that the SDK's layouts and bindings use.
 */
public class EmptyLayout extends com.dravator.basic.common.widget.EmptyLayout {

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
