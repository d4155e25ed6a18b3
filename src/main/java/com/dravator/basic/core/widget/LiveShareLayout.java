package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dravator.basic.core.R;

/**
 * The row of share icons (WeChat, moments, QQ, QQ zone, Weibo) of a live item: the
 * live_share_layout layout inflated into itself.
 */
public class LiveShareLayout extends LinearLayout {

    public LiveShareLayout(Context context) {
        this(context, null);
    }

    public LiveShareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.live_share_layout, this, true);
    }
}
