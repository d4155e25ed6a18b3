package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The card of the big share poster (bottom_poster_share_big_aq) that holds the poster's picture,
 * title and code; AqPosterShareAdapter sets its margins.
 */
public class AqPosterFrameLayout extends FrameLayout {

    public AqPosterFrameLayout(Context context) {
        super(context);
    }

    public AqPosterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AqPosterFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
